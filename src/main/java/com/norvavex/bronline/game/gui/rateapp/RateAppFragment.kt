/*
 * Hosts the rate-the-app dialog under RateAppActions.SCREEN_ID, backed by RateAppViewModel. It
 * ignores engine messages and closes itself once the state's isNeedClose turns true.
 * RateAppViewModel.close sets that flag, and so does CasesState when the rate button's value 9
 * runs.
 */
package com.norvavex.bronline.game.gui.rateapp

import android.content.Context
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppUiState
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/** The rate-the-app dialog; its view is `app.ui.rate.RateAppScreen`. */
class RateAppFragment :
    BaseFragment3(RateAppActions.SCREEN_ID) {

    private val rateAppViewModel: RateAppViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<RateAppViewModel>

    override fun getViewModel(): BaseViewModel<*> = rateAppViewModel

    /** The tree reads no server message for the dialog. */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The cast expects RateAppUiState; any other ComponentMarker reaching here throws
        // ClassCastException.
        if ((uiState as RateAppUiState).isNeedClose)
            close()
    }

    /**
     * Injection comes before super.onAttach so factory is set before the lazy rateAppViewModel
     * needs it.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@RateAppFragment)
        super.onAttach(context)
    }
}
