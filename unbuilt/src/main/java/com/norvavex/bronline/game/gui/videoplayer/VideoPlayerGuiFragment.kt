package com.norvavex.bronline.game.gui.videoplayer

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 76 is the same screen id that VideoPlayerNavigator sends its requests to.
 */
class VideoPlayerGuiFragment : BaseFragment3<VideoPlayerUiState, VideoPlayerViewModel>(76) {

    @Inject
    lateinit var factory: ProviderViewModelFactory<VideoPlayerViewModel>

    override val viewModel: VideoPlayerViewModel by viewModels<VideoPlayerViewModel> { factory }

    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    /**
     * Incoming messages are ignored. The player is driven by configurationFlow and the JSON the
     * screen was opened with.
     */
    override fun onJsonMessage(data: JSONObject) = Unit

    override fun onUiStateChanged(newState: VideoPlayerUiState) {
        // Any state without shouldClose leaves the screen open.
        if (newState.shouldClose) {
            closeScreen()
        }
    }

    /**
     * The factory is lateinit and read by the viewModels delegate, so injection runs before
     * super.onAttach and before viewModel is first used.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun initViewsISAMPGUI(view: View) {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each emission collected with
            // videos calls initPlayer again.
            mainViewModel.configurationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { config ->
                val videoConfig = config.playerResponse
                // The player is only started once there are videos and the screen was opened with data
                if (videoConfig.videos.isNotEmpty()) {
                    getScreenJson()?.let { jsonData ->
                        viewModel.initPlayer(jsonData, videoConfig)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after the base resume, on every resume of the fragment.
        viewModel.onScreenResumed()
    }
}
