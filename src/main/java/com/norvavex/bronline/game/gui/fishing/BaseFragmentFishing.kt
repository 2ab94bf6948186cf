/*
 * Fragment hosting a fishing round under screen id 260. An injected factory builds the
 * FishingViewModel. The activity-scoped JNIActivityViewModel supplies the inventory items from its
 * current configuration. Both the items and the opening JSON go to initFishingObjects once the
 * view is created. Later engine JSON is ignored, and the screen closes itself when the ui state
 * turns invisible.
 */
package com.norvavex.bronline.game.gui.fishing

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject

/**
 * The fishing screen (260, chosen: the tree shows no id); its view is `FishingMainUi`. The opening
 * JSON sets the round up with the inventory's items, and the screen goes once the catch was shown.
 */
class BaseFragmentFishing : BaseFragment3(260) {

    /**
     * Set by injection in onAttach, before the viewModels delegate first reads it.
     */
    lateinit var factory: ProviderViewModelFactory<FishingViewModel>

    private val viewModel: FishingViewModel by viewModels { factory }

    /**
     * Shared with the host activity. The cast throws if the host is not a JNIActivity.
     */
    private val mainViewModel by activityViewModels<JNIActivityViewModel> {
        (requireActivity() as JNIActivity).jniActivityViewModelFactory
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View) {
        // Read once: later configuration changes do not reach this round.
        val invItems = mainViewModel.getConfigurationFlow().value.accessoriesResponseList
        // A missing opening JSON becomes an empty object.
        viewModel.initFishingObjects(invItems, getJson() ?: JSONObject())
    }

    /**
     * Engine JSON after the opening has no effect here.
     */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // In the shown view model, isVisible turns false only in onCloseClick.
        if (!(uiState as FishingUiState).isVisible) close()
    }
}
