package com.norvavex.bronline.game.gui.bprewards

import android.content.Context
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.common.ScreenFragmentHelper
import com.norvavex.bronline.game.core.extension.launchAsync
import com.norvavex.bronline.game.core.extension.launchIn
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject
import app.res.DimenIds
import app.res.StringRes

internal class BpRewardsFragment : BaseFragment3(74) {

    lateinit var factory: ProviderViewModelFactory<BpRewardsViewModel>

    /**
     * viewModels is lazy, so factory is read on first access only. It must already be injected by
     * then, or the lateinit read throws.
     */
    private val bpViewModel by viewModels<BpRewardsViewModel> { factory }
    /**
     * Scoped to the activity, so configuration data is shared with the other screens of that
     * activity.
     */
    private val jniActivityViewModel by viewModels<JNIActivityViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun getViewModel(): BpRewardsViewModel = bpViewModel

    override fun onUiStateChanged(uiState: ComponentMarker) {
        val bpState = uiState as BpRewardsState
        // Any state error shows the generic unknown-error message through the view model.
        ScreenFragmentHelper.handleScreenState(this, 74, bpState.rewardsPayload(), {
            getViewModel().showError(getString(StringRes.common_unknown_error))
        }, 108)
        // Rewards are rebuilt only when the state asks for it, not on every state change.
        if (bpState.shouldLoadRewards()) {
            showRewards()
        }
    }

    override fun loadRewards(view: android.view.View) {
        // When no request JSON can be built, nothing is launched.
        buildRequestJson()?.let { requestJson ->
            val configurationState = jniActivityViewModel.configurationFlow.state.value
            val vm = getViewModel()
            vm.launchIn(
                BpRewardsInitJsonJob(
                    requestJson,
                    vm,
                    configurationState.marketDelivery().filters,
                    configurationState.awardsConfig().listOfAwardsTypes,
                    configurationState.inventoryItems(),
                    configurationState.vehicles(),
                    configurationState.skins(),
                    context?.resources?.getDimensionPixelSize(DimenIds._82wdp) ?: 512,
                    null
                )
            )
        }
    }

    override fun onJsonReceived(json: JSONObject?) {
        // A null payload is ignored.
        json?.let {
            val vm = this.getViewModel()
            vm.launchAsync(UpdateJsonAction(json, vm, null))
        }
    }

    /**
     * Injection runs before super.onAttach so that factory is set before any lifecycle step can
     * touch bpViewModel.
     */
    override fun onAttach(context: Context) {
        val component = App.appComponent as AppComponent2
        component.inject(this)
        super.onAttach(context)
    }

}
