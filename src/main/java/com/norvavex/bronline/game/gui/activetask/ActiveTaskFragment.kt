/*
 * Hosts the active-task overlay and hands engine JSON to ActiveTaskViewModel.initJson: the JSON
 * present when the view is created, then each later packet. The view model is built by the
 * injected factory, so onAttach has to inject before anything reads it.
 */
package com.norvavex.bronline.game.gui.activetask

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/** The active-task overlay; its view is `ui/activetask/ActiveTaskGui` showing `ActiveTaskBlock`. */
class ActiveTaskFragment :
    BaseFragment3(ActiveTaskScreen.SCREEN_ID) {

    /**
     * Lazy, so it is created on first access through factory and must not be read before onAttach
     * has injected.
     */
    private val activeTaskViewModel: ActiveTaskViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<ActiveTaskViewModel>

    override fun getViewModel(): BaseViewModel<*> = activeTaskViewModel

    override fun onViewCreated(view: View) {
        // Without an opening JSON the overlay keeps its empty default state until onJsonReceived
        // delivers one.
        getJson()?.let { activeTaskViewModel.initJson(it) }
    }

    override fun onJsonReceived(json: JSONObject) {
        activeTaskViewModel.initJson(json)
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {}

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@ActiveTaskFragment)
        super.onAttach(context)
    }
}
