/*
 * Watches the shared configuration flow while the lifecycle is at least STARTED and feeds each
 * configuration into the donate screen. A non-empty item list goes to the list view model between
 * onItemsReceived and onItemsApplied. An empty list is reported to Crashlytics, shown as an error,
 * and closes the screen. Each emission then launches the pass info and rewards loaders.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixLoader
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixRewardsLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvavex.bronline.game.core.extension.launchInScope as launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import configuration.CarColorsState

class DonateItemsCollectorJob (private val guiDonate: GUIDonate){
    suspend fun run(){
        val flow = guiDonate.sharedViewModel().getConfigurationFlow()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonateItemsEmitter(guiDonate))
    }

    class DonateItemsEmitter(private val guiDonate: GUIDonate) :FlowCollector<CarColorsState>{
        override suspend fun emit(value: CarColorsState) {
            // An empty list is treated as a failed interface setup, not as a shop with no items.
            if (value.donateItemsList.isNotEmpty()){
                guiDonate.onItemsReceived()
                val list = value.donateItemsList
                guiDonate.donateListViewModel().setItems(
                    list
                )
                guiDonate.onItemsApplied()
            }else{
                // The recorded Throwable has no message, so the report holds only the stack trace
                // of this call.
                FirebaseCrashlytics.getInstance().recordException(Throwable())
                guiDonate.showError(
                    guiDonate.getString(R.string.donate_error_init_interface)
                )

                guiDonate.close()
            }

            // Black pass loading runs on every emission, including the empty-items branch after
            // close.
            guiDonate.talmeTixViewModel.run {
                launchJob(TalmeTixLoader(value.talmeTixInfo,this,value.calendar.properties.seasonColor,null))
            }

            // Missing standard or premium level lists are passed as empty lists, so the rewards
            // loader never gets null for them.
            guiDonate.prizesState.run {
                launchJob(
                    TalmeTixRewardsLoader(
                        value.talmeTixInfo.standardLevel ?: listOf(),
                        value.talmeTixInfo.premiumLevel?: listOf(),
                        this,
                        value.bpRewards.listOfAwardsTypes,
                        null
                    )
                )

            }
        }

    }
}
