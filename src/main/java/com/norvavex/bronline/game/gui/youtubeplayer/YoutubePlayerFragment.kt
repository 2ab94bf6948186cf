/*
 * Hosts the YouTube overlay and feeds its view model: the opening JSON and every later push both
 * go to initJson, and the overlay closes once the state reports isClosed. The view model is built
 * lazily from the factory that onAttach injects.
 */
package com.norvavex.bronline.game.gui.youtubeplayer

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

/** The YouTube overlay; its view is `ui/youtubeplayer/YoutubePlayerGui`. */
class YoutubePlayerFragment :
    BaseFragment3(YoutubePlayerScreen.SCREEN_ID) {

    private val youtubePlayerViewModel: YoutubePlayerViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var factory: ProviderViewModelFactory<YoutubePlayerViewModel>

    override fun getViewModel(): BaseViewModel<*> = youtubePlayerViewModel

    override fun onViewCreated(view: View) {
        // Without opening JSON the state keeps its default, with no video named.
        getJson()?.let { youtubePlayerViewModel.initJson(it) }
    }

    override fun onJsonReceived(json: JSONObject) {
        youtubePlayerViewModel.initJson(json)
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        // The cast relies on the state passed in being this view model's.
        if ((uiState as YoutubePlayerUiState).isClosed) close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this@YoutubePlayerFragment)
        super.onAttach(context)
    }
}
