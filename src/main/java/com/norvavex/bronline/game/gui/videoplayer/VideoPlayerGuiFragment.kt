/*
 * Hosts the video player screen. It builds its view model from an injected factory and watches the
 * activity's configuration for cinematic videos. When videos are present, it starts the player
 * with the JSON this screen was opened with, and it closes itself when the view model reports a
 * closed state. Injection in onAttach has to run before the viewModel delegate is first read,
 * because that delegate needs the factory.
 */
package com.norvavex.bronline.game.gui.videoplayer

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Passes 76 to the base class, the same screen number the navigator sends its requests to.
 */
class VideoPlayerGuiFragment : BaseFragment3(76) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<VideoPlayerViewModel>

    val viewModel: VideoPlayerViewModel by viewModels<VideoPlayerViewModel> { factory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    override fun onJsonReceived(json: JSONObject) = Unit

    override fun onUiStateChanged(uiState: ComponentMarker) {
        val newState = uiState as VideoPlayerUiState
        // Any state without isClosed leaves the screen open.
        if (newState.isClosed) {
            close()
        }
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View) {
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so
            // initPlayer can run again for each restart or new emission.
            mainViewModel.getConfigurationFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { config ->
                val videoConfig = config.cinematic
                // The player is only started once there are videos and the screen was opened with data
                if (videoConfig.videos.isNotEmpty()) {
                    getJson()?.let { jsonData ->
                        viewModel.initPlayer(jsonData, videoConfig)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }
}
