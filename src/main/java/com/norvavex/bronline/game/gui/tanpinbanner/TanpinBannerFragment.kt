/*
 * Hosts the tanpin banner screen under TanpinBannerActions.SCREEN_ID. On attach the app component
 * injects the factory, and the view model is then built lazily through it and handed to the base
 * fragment by getViewModel. Each state reaching onUiStateChanged is checked for isNeedClose, which
 * closes the screen. Server JSON is ignored, so the state changes only through the view model.
 */
package com.norvavex.bronline.game.gui.tanpinbanner

import android.content.Context
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/** The tanpin banner; its view is `app.gui.lambdas.TanpinBannerScreen`. */
class TanpinBannerFragment :
    BaseFragment3(TanpinBannerActions.SCREEN_ID) {

    /**
     * Built on first read from factory and kept in the fragment's ViewModelStore, so a
     * configuration change reuses the same instance.
     */
    private val tanpinBannerViewModel: TanpinBannerViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<TanpinBannerViewModel>

    override fun getViewModel(): BaseViewModel<*> = tanpinBannerViewModel

    /** The tree reads no server message for the banner. */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        if ((uiState as TanpinBannerUiState).isNeedClose)
            close()
    }

    /**
     * Injection runs before super.onAttach so factory is set before the lazy view model can first
     * be read; reading it earlier would throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@TanpinBannerFragment)
        super.onAttach(context)
    }
}
