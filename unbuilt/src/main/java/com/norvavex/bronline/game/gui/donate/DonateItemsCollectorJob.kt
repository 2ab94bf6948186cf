package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixLoader
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixRewardsLoader
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvavex.bronline.game.core.extension.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.CarColorsState

class DonateItemsCollectorJob (private val guiDonate: GUIDonate){
    suspend fun run(){
        val flow = guiDonate.sharedViewModel().itemsState()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonateItemsEmitter(guiDonate))
    }

    class DonateItemsEmitter(private val guiDonate: GUIDonate) :FlowCollector<CarColorsState>{
        override suspend fun emit(value: CarColorsState) {
            // An empty item list counts as an init failure: it is reported, an error is shown and
            // the screen is closed.
            if (value.donateItems().isNotEmpty()){
                guiDonate.onItemsReceived()
                val list = value.donateItems()
                guiDonate.donateListViewModel().initItems(
                    list,
                    guiDonate.donateConfig()
                )

                guiDonate.donateCacheViewModel().run {

                    // This runs on the IO dispatcher in the cache view model's scope. It is not
                    // cancelled when this collector stops, and it may still be running when
                    // updateItems below executes.
                    viewModelScope.launch(Dispatchers.IO, block = DonateItemsLoader(list,this,null))
                }
                
                // This is called right after initItems with the same list and config, without
                // waiting for the cache load.
                guiDonate.donateListViewModel().updateItems(value.donateItems(), guiDonate.donateConfig())
                guiDonate.onItemsApplied()
            }else{
                FirebaseCrashlytics.getInstance().recordException(Throwable())
                guiDonate.showError(
                    guiDonate.getString(R.string.donate_error_init_interface)
                )

                guiDonate.closeScreen()
            }

            // Black pass loading runs on every emission, including the empty-items branch after
            // closeScreen.
            guiDonate.talmeTixMainViewModel().run {
                launchJob(TalmeTixLoader(value.talmeTixItems(),this,value.calendar().properties.seasonColor,null))
            }

            // Missing standard or premium levels are passed as empty lists.
            guiDonate.talmeTixRewardsViewModel().run {
                launchJob(
                    TalmeTixRewardsLoader(
                        value.talmeTixItems().standardLevel ?: listOf(),
                        value.talmeTixItems().premiumLevel?: listOf(),
                        this,
                        value.bpRewards().listOfAwardsTypes,
                        null
                    )
                )

            }
        }

    }
}
