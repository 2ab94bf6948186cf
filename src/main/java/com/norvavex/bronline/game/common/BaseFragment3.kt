package com.norvavex.bronline.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.GuiWindow
import app.gui.compose.RentDialogScreen
import com.norvavex.bronline.game.ui.panelinfo.PanelInfoGui
import com.norvavex.bronline.game.ui.gifts.GiftsScreen
import com.norvavex.bronline.game.ui.brsimbanner.BrSimBannerScreen
import com.norvavex.bronline.game.core.JNIActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A game screen shown as a fragment with a view model. The engine opens it by [screenId] with its
 * initial JSON ([getJson]); later JSON reaches [onJsonReceived]. Each state of the view model's
 * `uiState` is handed to [onUiStateChanged] while the view lives. The view shows the screen's
 * Compose content, which takes the fragment's view model through `viewModel()`.
 */
abstract class BaseFragment3(private val screenId: Int) : Fragment(), GuiWindow {

    abstract fun getViewModel(): BaseViewModel<*>

    abstract fun onUiStateChanged(uiState: ComponentMarker)

    abstract fun onJsonReceived(json: JSONObject)

    /** Called once the screen's view exists. */
    open fun onViewCreated(view: View) {
    }

    fun getJson(): JSONObject? = initialJson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The content's viewModel() finds the one made here with the injected factory.
        getViewModel()
        return ComposeView(inflater.context).apply { screenContents[screenId]?.let { setContent(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().uiState.collect { onUiStateChanged(it as ComponentMarker) }
        }
    }

    override fun open(arg: JSONObject, gm: GuiManager, ca: JNIActivity) = showScreen(screenId, arg, ca)

    override fun handleUpdate(ju: JSONObject) = onJsonReceived(ju)

    /** Removes the screen; the next JSON for its id opens it again. */
    fun close() = closeScreen(screenId)

    private companion object {
        /** The Compose content of each screen, by its id. */
        val screenContents: Map<Int, @Composable () -> Unit> = mapOf(
            6 to { RentDialogScreen() },
            70 to { PanelInfoGui() },
            // minigames
            79 to { com.norvavex.bronline.game.ui.clicker.ClickerScreen() },
            260 to { com.norvavex.bronline.game.ui.fishing.FishingMainUi() },
            // season pass, calendar, gifts, SIM banner
            74 to { com.norvavex.bronline.game.ui.bprewards.BpRewardsGui() },
            174 to { com.norvavex.bronline.game.ui.bpbanner.TalmeTixBannerGui() },
            220 to { com.norvavex.bronline.game.ui.calendar.CalendarContent() },
            69 to { GiftsScreen() },
            96 to { BrSimBannerScreen() },
            // marketplace
            77 to { com.norvavex.bronline.game.ui.marketplace.MarketplaceScreen() },
            // plates, taxi order
            1701 to { com.norvavex.bronline.game.ui.plates.PlatesScreen() },
            1702 to { com.norvavex.bronline.game.ui.taxiorder.TaxiOrderScreen() },
            49 to { com.norvavex.bronline.game.ui.craft.CraftScreen() },
            30 to { com.norvavex.bronline.game.ui.jalrivia.JalriViaGamesTab() },
            // chat
            80 to { com.norvavex.bronline.game.ui.chat.ChatScreen() },
            // cases
            73 to { com.norvavex.bronline.game.ui.cases.CasesGui() },
            // admin tools
            200 to { com.norvavex.bronline.game.ui.admintools.AdminToolsGui() },
            // video player, NPC dialogue
            76 to { com.norvavex.bronline.game.gui.videoplayer.VideoPlayerGui() },
            280 to { com.norvavex.bronline.game.ui.interactionwithnpc.NpcInteractionScreen.NpcInteractionGui() },
            // game action menu
            290 to { com.norvavex.bronline.game.ui.menu.MenuWithViewModel() },
            // the streamer promo
            241 to { com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerScreen() },
            // YouTube overlay
            285 to { com.norvavex.bronline.game.ui.youtubeplayer.YoutubePlayerGui() },
            // player rating
            293 to { app.ui.rating.RatingScreen() },
            // taxi ride rating
            211 to { com.norvavex.bronline.game.gui.taxirating.TaxiRatingGui() },
            // active-task overlay
            201 to { com.norvavex.bronline.game.ui.activetask.ActiveTaskGui() },
            // tanpin banner
            203 to { app.gui.lambdas.TanpinBannerScreen() },
            // rate-the-app dialog
            212 to { app.ui.rate.RateAppScreen() },
            // the minigame helper overlay
            262 to { com.norvavex.bronline.game.ui.minigameshelper.Content() },
        )
    }
}
