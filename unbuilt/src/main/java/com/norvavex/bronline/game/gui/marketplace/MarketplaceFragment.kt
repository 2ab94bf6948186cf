package com.norvavex.bronline.game.gui.marketplace

import android.content.Context
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launch
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory

import javax.inject.Inject

import org.json.JSONObject

class MarketplaceFragment : BaseFragment3<MarketplaceUiState>(
    77
) {

    @Inject
    lateinit var mainFactory: ProviderViewModelFactory<MarketplaceViewModel>
    /**
     * viewModels is lazy, so mainFactory only has to be injected before the first access.
     */
    private val viewModel by viewModels<MarketplaceViewModel> { mainFactory }
    private val mainViewModel by activityViewModels<JNIActivityViewModel>()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun handleUiState(uiState: MarketplaceUiState) {
        when {
            // isNeedClose is nullable, so only an explicit true closes the fragment.
            uiState.isNeedClose == true -> {
                closeFragment()
            }
        }
    }

    override fun applyFilters(view: View) {
        // With no marketplaceFilters, nothing is launched.
        val applyFilters = marketplaceFilters ?: return

        // Reads the configuration once, so updates after this point don't reach this launch.
        val state = mainViewModel.configurationFlow.stateFlow.value
        val craftCategories = state.craftCategoriesResponse().listOfCraftCategoriesFilters
        val inventoryItems = state.inventoryItems()
        val marketplaceLimitsResponse = state.marketplaceLimitsResponse()
        val inventoryTypes = state.awardsResponse().listOfAwardsTypes
        // Without a limits list the filters are not applied, even if the other data is present.
        val marketplaceLimits = marketplaceLimitsResponse.marketplaceLimitsList ?: return

        viewModel.launch(ApplyFiltersCoroutine(
            marketplaceFilters = applyFilters,
            inventoryTypes = inventoryTypes,
            inventoryItems = inventoryItems,
            viewModel = viewModel,
            marketplaceLimits = marketplaceLimits,
            craftCategories = craftCategories,
            null
        ))
    }

    override fun handleResponse(json: JSONObject?) {
        // A null response is dropped without launching anything.
        json?.let {
            viewModel.launch(HandleResponseCoroutine(
                json = json,
                viewModel = viewModel,
                null
            ))
        }
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        // Injection comes first so mainFactory is already set when super.onAttach runs.
        super.onAttach(context)
    }
}
