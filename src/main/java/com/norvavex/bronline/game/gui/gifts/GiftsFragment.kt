/*
 * Shows the gifts screen built with 69, the same value GiftsScreenController sends as its
 * screenId. The fragment gets its view model factory by injection, passes button clicks and server
 * replies to GiftsOpenPrizeViewModel, and hides itself when the state says the screen is not
 * visible.
 */
package com.norvavex.bronline.game.gui.gifts

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseScreenFragment
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class GiftsFragment : BaseScreenFragment(69) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<GiftsOpenPrizeViewModel>

    override val viewModel: GiftsOpenPrizeViewModel by viewModels { factory }


    /**
     * The viewModels delegate builds viewModel from factory on first use, so injection is done
     * before super.onAttach.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2)
            .inject(this)
        super.onAttach(context)
    }

    override fun renderState(uiState: ComponentMarker) {
        // Any state that is not a GiftsState makes this cast throw ClassCastException.
        val state = uiState as GiftsState
        // The view is GiftsScreen, which takes the state itself.
        if (!state.isScreenVisible) {
            hide()
        }
    }

    override fun onButtonClick(view: View) {
        // When initJsonObject returns null, the click is dropped and setup is not called.
        val jsonObject = initJsonObject() ?: return
        viewModel.setup(jsonObject)
    }

    override fun onServerResponse(json: JSONObject?) {
        // A null reply is ignored.
        json?.let { viewModel.updateJson(it) }
    }
}
