/*
 * Hosts the minigame helper overlay. The opening JSON and each later one are merged into the view
 * model's state by updateJson. The screen closes itself once that state reports isNeedClose, which
 * the view model's onClose sets after telling the engine.
 */
package com.norvavex.bronline.game.gui.minigameshelper

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.common.BaseFragment3
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

/**
 * The minigame helper overlay (screen [SCREEN_ID], chosen: the tree shows no id): the game the
 * engine's JSON names (`ui/minigameshelper/MiniGameLayout`).
 */
class MinigameFragment : BaseFragment3(SCREEN_ID) {
    @Inject
    lateinit var factory: ProviderViewModelFactory<MiniGamesHelperViewModel>

    private val miniGamesHelperViewModel: MiniGamesHelperViewModel by viewModels { factory }

    override fun getViewModel(): MiniGamesHelperViewModel = miniGamesHelperViewModel

    override fun onViewCreated(view: View) {
        // If there is no opening JSON, the default state stays in place, and that state is not
        // visible.
        getJson()?.let(miniGamesHelperViewModel::updateJson)
    }

    override fun onJsonReceived(json: JSONObject) {
        miniGamesHelperViewModel.updateJson(json)
    }

    override fun onUiStateChanged(uiState: ComponentMarker) {
        if ((uiState as MinigameHelperState).isNeedClose) close()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        // The component fills factory before this call, which is ahead of the first use of the
        // view model.
        super.onAttach(context)
    }

    companion object {
        const val SCREEN_ID = 262
    }
}
