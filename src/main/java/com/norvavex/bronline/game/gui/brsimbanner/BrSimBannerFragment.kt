/*
 * Shows the SIM promo banner: the view model comes from an injected factory, and every JSON handed
 * to onJsonReceived goes to it together with the award types from the activity-wide configuration,
 * which the banner uses for its pictures.
 */
package com.norvavex.bronline.game.gui.brsimbanner

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject

/** The SIM promo banner's screen; its view is `BrSimBannerScreen`. */
class BrSimBannerFragment : BaseFragment3(BrSimBannerActions.SCREEN_ID) {

    lateinit var factory: ProviderViewModelFactory<BrSimBannerViewModel>

    private val viewModel: BrSimBannerViewModel by viewModels { factory }

    private val jniActivityViewModel: JNIActivityViewModel by activityViewModels()

    /**
     * Injection runs before super.onAttach, so the factory is set before the lazily created view
     * model can first be asked for.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    /**
     * Left empty: nothing on this screen reacts to state changes.
     */
    override fun onUiStateChanged(uiState: ComponentMarker) {
    }

    override fun onViewCreated(view: View) {
        // When no JSON is present at view creation, nothing is built here.
        getJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        viewModel.initJson(json, jniActivityViewModel.getConfigurationFlow().value.bpRewards.listOfAwardsTypes)
    }
}
