package com.norvavex.bronline.game

import android.os.Bundle
import com.norvavex.bronline.analytics.AdvertisingIdProvider
import com.norvavex.bronline.analytics.AnalyticEngineComposite
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Routes JSON between the engine and the game screens. The engine opens a screen by its id with an
 * initial JSON and pushes later JSON to it; a screen's actions go back to the engine through the
 * send methods (callers use several names for the one [sendJson]).
 */
class GuiManager private constructor() {
    private var activity: JNIActivity? = null
    private val openWindows = HashMap<Int, GuiWindow>()
    private val events = Channel<Pair<Int, Bundle?>>(Channel.UNLIMITED)

    /** "Show screen N" requests, handled one at a time on the UI thread by [processFragmentEvent]. */
    val fragmentEvents: Flow<Pair<Int, Bundle?>> = events.receiveAsFlow()

    val analytics: AnalyticEngineComposite
        get() = App.appComponent.analyticEngineComposite

    val analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider
        get() = App.appComponent.analyticsFirebaseIdsProvider

    val analyticsAdvertisingIdProvider: AdvertisingIdProvider
        get() = App.appComponent.advertisingIdProvider

    /** Screens shown in an earlier activity went with it, so their ids open anew in this one. */
    fun attach(activity: JNIActivity) {
        if (this.activity !== activity) openWindows.clear()
        this.activity = activity
    }

    fun detach(activity: JNIActivity) {
        if (this.activity === activity) {
            this.activity = null
            openWindows.clear()
        }
    }

    fun sendJson(screenId: Int, json: JSONObject) = JNILib.deliverJson(screenId, json)

    fun sendJsonData(screenId: Int, json: JSONObject) = sendJson(screenId, json)

    fun sendToScreen(screenId: Int, json: JSONObject) = sendJson(screenId, json)

    fun send(screenId: Int, json: JSONObject) = sendJson(screenId, json)

    fun sendEvent(eventId: Int, json: JSONObject) = sendJson(eventId, json)

    /**
     * Opens the screen [screenId] with [json] as its initial JSON, as the engine would, through the
     * queue: a screen may ask for it while it is itself being opened.
     */
    fun openScreenWithJson(screenId: Int, json: JSONObject) =
        showFragment(screenId, Bundle().apply { putString(ARG_JSON, json.toString()) })

    /** Queues a request to show screen [id]; its JSON, if any, is under [ARG_JSON] in [args]. */
    fun showFragment(id: Int, args: Bundle?) {
        check(events.trySend(id to args).isSuccess) { "screen $id could not be queued" }
    }

    suspend fun processFragmentEvent(event: Pair<Int, Bundle?>) = withContext(Dispatchers.Main) {
        SendFragmentEventJob(this@GuiManager, event).run()
    }

    fun dispatchFragmentEvent(id: Int, args: Bundle?) {
        onEngineJson(id, args?.getString(ARG_JSON)?.let(::JSONObject) ?: JSONObject())
    }

    /**
     * JSON from the engine for screen [id]: the first opens the screen, later ones update it.
     * Ids with no screen in the build are logged and dropped.
     */
    fun onEngineJson(id: Int, json: JSONObject) {
        openWindows[id]?.let {
            it.handleUpdate(json)
            return
        }
        val window = screens[id]?.invoke()
        val host = activity
        if (window == null || host == null) {
            AppLogger.warn("no screen for id $id", TAG)
            return
        }
        // Registered first (a screen may close itself as it opens); one that fails to open is not kept.
        openWindows[id] = window
        runCatching { window.open(json, this, host) }.onFailure { openWindows.remove(id) }.getOrThrow()
    }

    /** Forgets the open screen [id], so that the next JSON for it opens it again. */
    fun onWindowClosed(id: Int) {
        openWindows.remove(id)
    }

    companion object {
        private const val TAG = "GuiManager"

        /** The key of a screen's initial JSON (as a string) in its arguments. */
        const val ARG_JSON = "json"

        /** The screens in the build, by the id the engine opens them with. */
        private val screens: Map<Int, () -> GuiWindow> = mapOf(
            // launcher
            84 to { com.norvavex.bronline.launcher.LauncherMessenger },
            88 to { com.norvavex.bronline.launcher.fragments.AuthWebViewFragment() },
            // rent, panel info, gifts, notice list
            6 to { com.norvavex.bronline.game.gui.rent.RentFragment() },
            70 to { com.norvavex.bronline.game.gui.panelinfo.PanelInfoFragment() },
            69 to { com.norvavex.bronline.game.gui.gifts.GiftsFragment() },
            13 to { com.norvavex.bronline.game.gui.notification.NotificationHost() },
            // gas-man pipes and loading (ids chosen: the tree shows none), clicker duel
            161 to { com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment() },
            79 to { com.norvavex.bronline.game.gui.clicker.ClickerFragment() },
            163 to { com.norvavex.bronline.game.gui.gasmangame.ui.GasmanLoadingFragment() },
            // fishing (id chosen)
            260 to { com.norvavex.bronline.game.gui.fishing.BaseFragmentFishing() },
            // electric repair (id chosen)
            261 to { com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment() },
            // social-network link (id chosen)
            150 to { com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkFragment() },
            // season-pass reward shop
            74 to { com.norvavex.bronline.game.gui.bprewards.BpRewardsFragment() },
            // season-pass banner (id chosen)
            174 to { com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerFragment() },
            // calendar (id chosen)
            220 to { com.norvavex.bronline.game.gui.calendar.GUICalendar() },
            // SIM banner (id chosen)
            96 to { com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerFragment() },
            // the donate shop (22, its sender's id) and the top-up (250, chosen)
            22 to { com.norvavex.bronline.game.gui.donate.GUIDonate() },
            250 to { com.norvavex.bronline.game.gui.donate.ui.DepositCoinsFragment() },
            // marketplace
            77 to { com.norvavex.bronline.game.gui.marketplace.MarketplaceFragment() },
            // plates, taxi order (ids chosen)
            1701 to { com.norvavex.bronline.game.gui.plates.PlatesFragment() },
            1702 to { com.norvavex.bronline.game.gui.taxiorder.BaseFragmentTaxiOrder() },
            // craft
            49 to { com.norvavex.bronline.game.gui.craft.CasesViewModel() },
            // holiday events
            30 to { com.norvavex.bronline.game.gui.jalrivia.JalriViaFragment() },
            // the season pass (id chosen)
            240 to { com.norvavex.bronline.game.gui.talmetix.TalmeTixFragment() },
            // tutorial hints (id chosen), chat
            170 to { com.norvavex.bronline.game.gui.tutorialhints.TutorialHintsFragment() },
            80 to { com.norvavex.bronline.game.gui.chat.ChatFragment() },
            // cases
            73 to { com.norvavex.bronline.game.gui.cases.CasesFragment() },
            // entertainment system, car radial menu (ids chosen)
            180 to { com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment() },
            181 to { com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuCar() },
            // inventory: car trunk or closet, inventory (ids chosen)
            230 to { com.norvavex.bronline.game.gui.inventory.GUICarsTrunkOrCloset() },
            231 to { com.norvavex.bronline.game.gui.inventory.InventoryGUI() },
            // admin tools (id chosen)
            200 to { com.norvavex.bronline.game.gui.admintools.AdminToolsFragment() },
            // video player, NPC dialogue (id chosen)
            76 to { com.norvavex.bronline.game.gui.videoplayer.VideoPlayerGuiFragment() },
            280 to { com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcFragment() },
            // car tuning, exchange (ids chosen)
            270 to { com.norvavex.bronline.game.gui.tuning.GUITuning() },
            271 to { com.norvavex.bronline.game.gui.inventory.InventoryAndExchangeScreen() },
            // fuel station, players list, social interactions, SMI editor, fraction store (ids chosen)
            282 to { com.norvavex.bronline.game.gui.fuelfill.GUIFuelFill() },
            283 to { com.norvavex.bronline.game.gui.playerslist.GUIPlayersList() },
            284 to { com.norvavex.bronline.game.gui.socialaction.GUISocialInteraction() },
            291 to { com.norvavex.bronline.game.gui.smieditor.GUISmiEditor() },
            292 to { com.norvavex.bronline.game.gui.fractions.FractionsFragment() },
            // game action menu (id chosen)
            290 to { com.norvavex.bronline.game.gui.menu.MenuFragment() },
            // the streamer promo (id chosen)
            241 to { com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerFragment() },
            // legacy audio dialog
            9 to { com.norvavex.bronline.game.gui.legacy.LegacyAudioDialog() },
            // YouTube overlay (id chosen)
            285 to { com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerFragment() },
            // player rating (id chosen)
            293 to { com.norvavex.bronline.game.gui.rating.RatingFragment() },
            // taxi ride rating (id chosen)
            211 to { com.norvavex.bronline.game.gui.taxirating.BaseFragmentTaxiRating() },
            // the family screens (ids chosen)
            294 to { com.norvavex.bronline.game.gui.familysystem.FamilyBindingHelper() },
            295 to { com.norvavex.bronline.game.gui.familysystem.FamilyBindingOwnerHandler() },
            296 to { com.norvavex.bronline.game.gui.familysystem.FamilyShopScreen() },
            297 to { com.norvavex.bronline.game.gui.familysystem.FamilyDetailScreen() },
            298 to { com.norvavex.bronline.game.gui.familysystem.FamilyFuelScreen() },
            299 to { com.norvavex.bronline.game.gui.familysystem.FamilyLoaderScreen() },
            // wound system, module dialog (the ids their senders send to)
            40 to { com.norvavex.bronline.game.gui.woundsystem.WoundSystemFragment() },
            81 to { com.norvavex.bronline.game.gui.moduledialog.ModuleDialogFragment() },
            // driving school (id chosen)
            286 to { com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolPageScreen() },
            // the fraction's test and player search (id chosen)
            287 to { com.norvavex.bronline.game.gui.fractions.FractionsScreen() },
            // the donate deposit pane (id chosen)
            251 to { com.norvavex.bronline.game.gui.donate.ui.UILayoutDonateDepositCoins() },
            // active-task overlay (id chosen)
            201 to { com.norvavex.bronline.game.gui.activetask.ActiveTaskFragment() },
            // tanpin banner (id chosen)
            203 to { com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerFragment() },
            // rate-the-app dialog (id chosen)
            212 to { com.norvavex.bronline.game.gui.rateapp.RateAppFragment() },
            // the minigame helper overlay (id chosen)
            262 to { com.norvavex.bronline.game.gui.minigameshelper.MinigameFragment() },
        )

        private val instance = GuiManager()

        @JvmStatic
        fun getInstance(): GuiManager = instance

        fun sendJson(screenId: Int, json: JSONObject) = instance.sendJson(screenId, json)

        fun SendEventGUI(eventId: Int, json: JSONObject) = instance.sendEvent(eventId, json)
    }
}
