/*
 * Hosts the plates screen under PlatesActions.SCREEN_ID and passes the engine's JSON on to
 * PlatesViewModel. If an opening payload exists, it goes to initCurrencyType once the view exists,
 * and each later message goes to onPacketIncoming. The view model is built lazily through the
 * injected factory, so injection in onAttach must run before platesViewModel is first read.
 */
package com.norvavex.bronline.game.gui.plates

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

/** The licence-plates shop; its view is `ui/plates/PlatesScreen`. */
class PlatesFragment :
    BaseFragment3(PlatesActions.SCREEN_ID) {

    private val platesViewModel: PlatesViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<PlatesViewModel>

    override fun getViewModel(): BaseViewModel<*> = platesViewModel

    /** The opening JSON holds the currency type ("t"). */
    override fun onViewCreated(view: View) {
        getJson()?.let { platesViewModel.initCurrencyType(it) }
    }

    override fun onJsonReceived(json: JSONObject) {
        platesViewModel.onPacketIncoming(json)
    }

    /**
     * No UI state change leads to any action in this fragment.
     */
    override fun onUiStateChanged(uiState: ComponentMarker) {
    }

    /**
     * Injection runs before super.onAttach so factory is set before the lazy viewModels delegate
     * needs it; reading it earlier would throw an uninitialised lateinit error.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@PlatesFragment)
        super.onAttach(context)
    }
}
