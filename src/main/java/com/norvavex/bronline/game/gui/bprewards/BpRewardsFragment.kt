/*
 * Hosts the rewards screen and connects it to its view model. On attach it injects the view-model
 * factory. When the view is created, it passes the initial request JSON and a snapshot of
 * activity-wide configuration data to the view model, and it forwards later JSON updates the same
 * way. Each state change goes to the shared screen helper with the rewards payload and an error
 * callback; if that state asks for rewards, the load flag is cleared before items are requested.
 */
package com.norvavex.bronline.game.gui.bprewards

import android.content.Context
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.common.ScreenFragmentHelper
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import app.res.DimenIds
import javax.inject.Inject
import app.res.StringRes

internal class BpRewardsFragment : BaseFragment3(74) {

    /**
     * Set by inject in onAttach; bpViewModel reads it lazily, so the view model must not be
     * touched before onAttach runs.
     */
    @Inject
    lateinit var factory: ProviderViewModelFactory<BpRewardsViewModel>

    private val bpViewModel by viewModels<BpRewardsViewModel> { factory }
    /**
     * Scoped to the host activity rather than this fragment, so it outlives the fragment and is
     * the instance the activity holds.
     */
    private val jniActivityViewModel by viewModels<JNIActivityViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun getViewModel(): BpRewardsViewModel = bpViewModel

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // Assumes the view model only emits BpRewardsState; any other ComponentMarker throws
        // ClassCastException here.
        val bpState = uiState as BpRewardsState
        ScreenFragmentHelper.handleScreenState(this, 74, bpState.rewardsPayload(), {
            getViewModel().showError(getString(StringRes.common_unknown_error))
        }, 108)
        if (bpState.shouldLoadRewards()) {
            showRewards()
        }
    }

    override fun onViewCreated(view: android.view.View) {
        getJson()?.let { requestJson ->
            val configurationState = jniActivityViewModel.getConfigurationFlow().value
            val vm = getViewModel()
            vm.launchInScope {
                bpRewardsInitJson(
                    vm,
                    requestJson,
                    configurationState.marketDeliveryFilters.filters,
                    configurationState.bpRewards.listOfAwardsTypes,
                    configurationState.accessoriesResponseList,
                    configurationState.vehiclesDTO,
                    configurationState.skinsResponse,
                    context?.resources?.getDimensionPixelSize(DimenIds._82wdp) ?: 512
                )
            }
        }
    }

    override fun onJsonReceived(json: JSONObject) {
        json?.let {
            val vm = this.getViewModel()
            vm.launchInScope { UpdateJsonAction(json, vm)() }
        }
    }

    /** The initial JSON held no rewards: asks the engine for them once. */
    private fun showRewards() {
        // Clearing the flag before requesting keeps the next state emission from calling
        // showRewards again.
        getViewModel().state.update { it.copy(isNeedLoadRewards = false) }
        getViewModel().onItemsRequested()
    }

    /**
     * Injects before super.onAttach, so factory is already set if anything from super.onAttach
     * onward reaches the view model.
     */
    override fun onAttach(context: Context) {
        val component = App.appComponent as AppComponent2
        component.inject(this)
        super.onAttach(context)
    }

}
