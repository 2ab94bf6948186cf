package com.norvavex.bronline.game.gui.craft

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.common.BaseScreenFragment
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.common.handleLoadingState
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject
import resources.R
import javax.inject.Inject

/**
 * Fragment of the craft screen.
 *
 * Renders [CraftState] updates from [CraftViewModel] and passes screen data to it.
 */
class CasesViewModel : BaseScreenFragment(49) {
    /**
     * Factory used for creating the screen ViewModel.
     */
    @Inject
    lateinit var factory: ProviderViewModelFactory<CraftViewModel>

    /**
     * ViewModel managing Craft UI state and business logic.
     */
    override val viewModel by viewModels<CraftViewModel> {
        // factory is lateinit and read on first access to viewModel, so that access must come
        // after onAttach has injected it.
        factory
    }

    /**
     * Activity-scoped ViewModel holding the craft data.
     */
    private val mainViewModel by activityViewModels<JNIActivityViewModel> {
        // The activity made it with its own factory; the same factory finds it in the activity's store.
        (requireActivity() as JNIActivity).jniActivityViewModelFactory
    }

    /**
     * Passes the screen data together with the craft items, settings, categories and filters to the ViewModel.
     */
    override fun onButtonClick(view: View) {
        // If there is no screen JSON, nothing is passed to the ViewModel.
        val data = initJsonObject()
        data?.let { json ->
            val craftData = mainViewModel.getConfigurationFlow().value
            val listOfCraftItems = craftData.craftItems.listOfCraftItems
            val settings = craftData.craftItems.settings
            val listOfCraftCategories = craftData.craftCategories.listOfCraftCategories
            val listOfCraftCategoriesFilters = craftData.craftFilterCategories.listOfCraftCategoriesFilters
            viewModel.initCraftData(
                json,
                listOfCraftItems,
                settings,
                listOfCraftCategories,
                listOfCraftCategoriesFilters
            )
        }
    }

    /**
     * Renders [CraftState]; shows an error through the ViewModel on timeout and closes the screen when requested.
     */
    override fun renderState(uiState: ComponentMarker) {
        // This cast throws if a state other than CraftState is rendered.
        val craftState = uiState as CraftUiState
        // 49 is the same screen id that is passed to BaseFragment3 and used by CraftDialogActions.
        handleLoadingState(
            49,
            craftState.isLoading,
            onTimeout = {
                val craftViewModel = viewModel
                val message = getString(R.string.common_unknown_error)
                craftViewModel.showError(message)
            },
        )

        // Loading handling runs on every render; the screen stays open while isNeedClose is false.
        if (!craftState.isNeedClose) return

        hide()
    }

    /**
     * Applies incoming server JSON payload to ViewModel.
     */
    override fun onServerResponse(json: JSONObject?) {
        // Null payloads are ignored.
        json?.let(viewModel::updateFromJson)
    }

    /**
     * Performs dependency injection before calling the superclass method.
     *
     * @param context The context to which this fragment is attached.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        // Injection runs first, so factory is already set when super.onAttach runs.
        super.onAttach(context)
    }
}
