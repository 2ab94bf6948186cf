/*
 * Connects screen id 70 to PanelInfoViewModel: onAttach injects the factory that the lazy
 * viewModels delegate needs, onViewCreated passes the screen JSON to the view model, and a state
 * with isNeedClose set closes the screen.
 */
package com.norvavex.bronline.game.gui.panelinfo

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

class PanelInfoFragment : BaseFragment3(70) {

    @Inject lateinit var factory: ProviderViewModelFactory<PanelInfoViewModel>

    private val panelInfoViewModel by viewModels<PanelInfoViewModel>(
        factoryProducer = { factory }
    )

    override fun getViewModel(): BaseViewModel<*> {
        return panelInfoViewModel
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // Throws ClassCastException if any other state type arrives.
        val safeUiState = uiState as PanelInfoUiState

        when {
            safeUiState.isNeedClose -> {
                close()
            }
        }
    }

    override fun onViewCreated(view: View) {
        // With no JSON the state keeps its defaults.
        getJson()?.let { json ->
            panelInfoViewModel.initJson(json)
        }
    }

    override fun onAttach(context: Context) {
        val appComponent = (App.appComponent as AppComponent2)
        // Must run before panelInfoViewModel is first read, or reading the lateinit factory
        // throws.
        appComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * JSON that arrives here is ignored.
     */
    override fun onJsonReceived(json: JSONObject) {
        // for base fragment
    }
}
