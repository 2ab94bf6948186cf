/*
 * Hosts the streamer promo: each JSON from the engine, both the one present at view creation and
 * any later one, passes to the view model's updateJson, and the fragment closes itself once the
 * state reports isNeedClose.
 */
package com.norvavex.bronline.game.gui.catchstreamer

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The streamer promo (screen [SCREEN_ID], chosen: the tree shows no id): its banner or its ticket
 * page (`ui/catchstreamer/CatchStreamerScreen`), as the engine's JSON says.
 */
class CatchStreamerFragment : BaseFragment3(SCREEN_ID) {
    @Inject
    lateinit var factory: ProviderViewModelFactory<CatchStreamerViewModel>

    private val catchStreamerViewModel: CatchStreamerViewModel by viewModels { factory }

    override fun getViewModel(): CatchStreamerViewModel = catchStreamerViewModel

    override fun onViewCreated(view: View) {
        getJson()?.let(catchStreamerViewModel::updateJson)
    }

    override fun onJsonReceived(json: JSONObject) {
        catchStreamerViewModel.updateJson(json)
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The view model's closeScreen sets this flag right after sending the close to the engine,
        // so the screen closes only after the engine has been told.
        if ((uiState as CatchStreamerState).isNeedClose) close()
    }

    /**
     * Injection comes before super.onAttach, so the factory exists before the lazily built view
     * model is first read.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        const val SCREEN_ID = 241
    }
}
