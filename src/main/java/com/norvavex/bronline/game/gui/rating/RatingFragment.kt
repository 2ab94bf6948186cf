/*
 * Hosts the rating table under RatingActions.SCREEN_ID. The opening JSON and each later message
 * both go to RatingViewModel.initJson, which rebuilds the rows and the player's own line. The
 * fragment closes once isClosed turns true, which RatingViewModel.event sets after sending the
 * close to the engine.
 */
package com.norvavex.bronline.game.gui.rating

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

/**
 * The player rating (id chosen, [RatingActions.SCREEN_ID]); its view is `app/ui/rating/RatingScreen`.
 * The opening and later JSON go to `initJson`; the screen closes after the back button.
 */
class RatingFragment : BaseFragment3(RatingActions.SCREEN_ID) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<RatingViewModel>
    val viewModel: RatingViewModel by viewModels { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The cast expects RatingUiState; any other state type throws ClassCastException.
        if ((uiState as RatingUiState).isClosed) close()
    }

    override fun onViewCreated(view: View) {
        // A null opening payload leaves the table at its defaults until a message arrives.
        getJson()?.let { viewModel.initJson(it) }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.initJson(json)

    /**
     * Injection comes before super.onAttach so the lateinit factory is set before the lazy
     * viewModel needs it.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }
}
