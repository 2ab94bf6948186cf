/*
 * Hosts the cases screen. It gets its view model from an injected factory and reads cases, reward
 * types and accessories from the activity-wide configuration. Once the view exists, it hands these
 * and the screen's extra JSON to the view model. Incoming JSON packets are forwarded to the view
 * model inside its scope. A UI state with isNeedClose set to true closes the screen.
 */
package com.norvavex.bronline.game.gui.cases

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import com.norvavex.bronline.game.core.extension.launchInScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.res.DimenIds
import app.res.StringRes
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class CasesFragment : BaseFragment3(73) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<CasesViewModel>

    /**
     * The delegate is lazy and reads factory on first use, so it must not be touched before
     * onAttach has run the injection.
     */
    private val viewModel by viewModels<CasesViewModel> {
        factory
    }
    /**
     * The activity-scoped view model is shared with the hosting JNIActivity and built by that
     * activity's factory.
     */
    private val mainViewModel by activityViewModels<JNIActivityViewModel> {
        (requireActivity() as JNIActivity).jniActivityViewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (App.appComponent as AppComponent2).inject(this)
    }

    override fun onJsonReceived(data: JSONObject) {
        viewModel.launchInScope {
            viewModel.onPacketIncoming(data)
        }
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onViewCreated(view: View) {
        // Each call reads the flow's current value once, so configuration changes made after the
        // view is created do not reach this screen.
        val casesResponse: CasesResponse = mainViewModel.getConfigurationFlow().value.cases
        val bpRewardsDto: List<BpRewardsAwardsDto> =
            mainViewModel.getConfigurationFlow().value.bpRewards.listOfAwardsTypes
        val invItems: List<InvItems> = mainViewModel.getConfigurationFlow().value.accessoriesResponseList
        // These pixel sizes are passed on to initInterfaceData. Without a context, both fall back
        // to 512.
        val valueOf = context?.resources?.getDimensionPixelSize(DimenIds._200wdp) ?: 512
        val valueOf2 = context?.resources?.getDimensionPixelSize(DimenIds._160wdp) ?: 512
        val additionalInfo = getJson()

        // With no extra JSON there is nothing to initialise, so only an error notification is
        // shown. Its key 73 is the same value passed to the base class.
        if (additionalInfo != null) {
            viewModel.launchInScope {
                viewModel.initInterfaceData(
                    casesResponse,
                    bpRewardsDto,
                    additionalInfo,
                    invItems,
                    valueOf,
                    valueOf2
                )
            }
        } else {
            val stringResource = requireContext().getString(
                StringRes.common_error_with_key,
                73
            )
            viewModel.launchInScope {
                viewModel.showErrorNotification(stringResource)
            }
        }
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The cast assumes the base class only delivers CasesUiState here; any other state type
        // throws ClassCastException.
        val casesUiState = uiState as CasesUiState
        if (casesUiState.isNeedClose == true) {
            close()
        }
    }
}
