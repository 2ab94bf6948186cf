/*
 * Hosts the marketplace screen: JSON packets go to the package-level handleResponse, and filter
 * setup runs as ApplyFiltersCoroutine using configuration from the activity-scoped
 * JNIActivityViewModel. Injection in onAttach must come before viewModel is first read, because
 * its factory is mainFactory. onViewCreated handles the opening JSON, then launches filter setup.
 * Later packets come through onJsonReceived, and a state with isNeedClose true closes the
 * fragment.
 */
package com.norvavex.bronline.game.gui.marketplace

import android.content.Context
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory

import javax.inject.Inject

import org.json.JSONObject

class MarketplaceFragment : BaseFragment3(
    77
) {

    @Inject
    lateinit var mainFactory: ProviderViewModelFactory<MarketplaceViewModel>
    private val viewModel by viewModels<MarketplaceViewModel> { mainFactory }
    private val mainViewModel by activityViewModels<JNIActivityViewModel>()

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The base class passes states as ComponentMarker, and this cast requires them to be
        // MarketplaceUiState.
        uiState as MarketplaceUiState
        when {
            uiState.isNeedClose == true -> {
                close()
            }
        }
    }

    override fun onViewCreated(view: View) {
        // The JSON that opened the screen is its first packet.
        handleResponse(getJson())
        // These are one-time reads of the flow's current value, so configuration changes after the
        // view is created are not picked up here.
        val applyFilters = mainViewModel.getConfigurationFlow().value.marketFilterCategories

        val state = mainViewModel.getConfigurationFlow().value
        val craftCategories = state.craftCategories
        val inventoryItems = state.accessoriesResponseList
        val marketplaceLimitsResponse = state.marketVipLimits
        val inventoryTypes = state.bpRewards
        // With no limits list, filter setup is skipped, though the opening packet is still
        // handled.
        val marketplaceLimits = marketplaceLimitsResponse.marketplaceLimitsList ?: return

        viewModel.launchInScope { ApplyFiltersCoroutine(
            marketplaceFilters = applyFilters,
            inventoryTypes = inventoryTypes,
            inventoryItems = inventoryItems,
            viewModel = viewModel,
            marketplaceLimits = marketplaceLimits,
            craftCategories = craftCategories,
        ).run() }
    }

    override fun onJsonReceived(json: JSONObject) = handleResponse(json)

    private fun handleResponse(json: JSONObject?) {
        json?.let {
            // Fully qualified to call the package-level function rather than this private method
            // of the same name.
            viewModel.launchInScope { com.norvavex.bronline.game.gui.marketplace.handleResponse(json = json, viewModel = viewModel) }
        }
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }
}
