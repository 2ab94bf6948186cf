/*
 * Opens Helpshift screens for a list of FAQs, one FAQ section, one single FAQ, or a support
 * conversation. Every request goes through show(), which does nothing until the SDK reports itself
 * initialized. When it is, show() runs on the activity's lifecycleScope: it logs the player in
 * from stored preferences, applies the UI language, builds a config of custom metadata plus the
 * entry point as a tag, and passes that config to the chosen Helpshift call. The last login map
 * that succeeded is cached, so repeated opens with unchanged player data skip Helpshift.login.
 */
package com.norvavex.bronline.launcher.di

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import app.preferences.PreferencesReader
import com.helpshift.Helpshift
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.analytics.DeviceInfoProvider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.App
import kotlinx.coroutines.launch

class HelpshiftManager(
    private val app: App,
    private val helpshiftSdk: HelpshiftInitializer,
    private val deviceInfoProvider: DeviceInfoProvider,
) {

    /**
     * Being lateinit, this must be assigned before any screen opens, because getMetadata reads it
     * and would throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider

    /**
     * Holds the last login map that Helpshift accepted; it is null until the first successful
     * login.
     */
    private var lastLoginData: Map<String, String>? = null

    init {
        // Runs at construction, so the native library must already be loaded or creating this
        // object throws UnsatisfiedLinkError.
        nativeInit()
    }

    val isInitialized: Boolean
        get() = helpshiftSdk.isInitialized

    fun showFAQs(activity: ComponentActivity, entryPoint: String) {
        show(activity, entryPoint) { config -> launchFAQsAction(activity, config) }
    }

    fun showSupport(activity: ComponentActivity, entryPoint: String) {
        show(activity, entryPoint) { config -> launchSupportAction(activity, config) }
    }

    /**
     * An empty sectionId falls back to the full FAQ list, as handled in launchFAQSectionAction.
     */
    fun showFAQSection(activity: ComponentActivity, sectionId: String, entryPoint: String) {
        show(activity, entryPoint) { config ->
            launchFAQSectionAction(sectionId, activity, config)
        }
    }

    fun showFAQSingle(faqId: String, entryPoint: String) {
        showFAQSingle(JNIActivity.getContext(), faqId, entryPoint)
    }

    fun showFAQSingle(activity: ComponentActivity, faqId: String, entryPoint: String) {
        show(activity, entryPoint) { config ->
            launchFAQSingleAction(faqId, activity, config)
        }
    }

    @Keep
    private fun showFAQsFromNative(entryPoint: String) {
        showFAQs(JNIActivity.getContext(), entryPoint)
    }

    @Keep
    private fun showSupportFromNative(entryPoint: String) {
        showSupport(JNIActivity.getContext(), entryPoint)
    }

    @Keep
    private fun showFAQSectionFromNative(sectionId: String, entryPoint: String) {
        showFAQSection(JNIActivity.getContext(), sectionId, entryPoint)
    }

    @Keep
    private fun showFAQSingleFromNative(faqId: String, entryPoint: String) {
        showFAQSingle(faqId, entryPoint)
    }

    private fun show(
        activity: ComponentActivity,
        entryPoint: String,
        action: (Map<String, Any?>) -> Unit,
    ) {
        // A request made before initialization is dropped rather than queued, so the caller must
        // try again later.
        if (!isInitialized) return
        // The coroutine is needed because getConfig suspends, and it is cancelled if the
        // activity's lifecycle is destroyed first.
        activity.lifecycleScope.launch {
            // If login fails, no screen opens and the language is left unchanged.
            if (!login()) return@launch
            applyLanguage()
            action(getConfig(entryPoint))
        }
    }

    private fun login(): Boolean {
        // The default of -1 means a missing account id reads as negative and takes the no-login
        // path below.
        val playerId = PreferencesReader.getSetting(app, NO_PLAYER_ID, PLAYER_ID_KEY)
        // No account id: continue without logging in
        if (playerId < 0) return true

        val loginData = buildMap {
            put(USER_ID_KEY, playerId.toString())
            val nick = PreferencesReader.getString(app, PLAYERS_NICK_PREF)
            // A blank nick is left out, so player 42 with no nick sends only {userId: "42"}.
            if (!nick.isBlank()) {
                put(USER_NAME_KEY, nick)
            }
        }

        // Map equality compares contents, so the same id and nick as last time skip the SDK call.
        if (loginData == lastLoginData) {
            return true
        }

        // Helpshift refuses the login while it is not installed or without a user id.
        if (!Helpshift.login(loginData)) {
            // lastLoginData stays unchanged on failure, so the next request tries the login again.
            return false
        }

        lastLoginData = loginData
        return true
    }

    private fun applyLanguage() {
        val uiLang = PreferencesReader.getString(app, UI_LANGUAGE_PREF)
        // An empty preference keeps whatever language Helpshift already uses.
        if (uiLang.isEmpty()) return

        Helpshift.setLanguage(uiLang)
    }

    /**
     * The tags value is a one-element array that holds only the entry point.
     */
    private suspend fun getConfig(entryPoint: String): Map<String, Any?> = mapOf(
        CUSTOM_METADATA_KEY to getMetadata(),
        TAGS_KEY to arrayOf(entryPoint),
    )

    private suspend fun getMetadata(): Map<String, Any?> = buildMap {
        put(APP_FLAVOR_KEY, "cbt1")

        val playerNick = PreferencesReader.getString(app, PLAYERS_NICK_PREF)
        // Unlike login, metadata includes the nick even when it is empty.
        put(PLAYER_NAME_KEY, playerNick)

        val playerLevel = PreferencesReader.getInt(app, PLAYER_LEVEL_PREF)
        // A negative level is omitted, so -1 is absent while 0 is sent.
        if (playerLevel >= 0) put(PLAYER_LEVEL_KEY, playerLevel)

        // The server id is always included, whatever value the preference returns.
        put(SERVER_ID_KEY, PreferencesReader.getInt(app, SERVER_ID_PREF))

        // This suspends; a null or blank installation id leaves firebase_id out.
        analyticsFirebaseIdsProvider.getInstallationIdAsync()
            ?.takeIf { !it.isBlank() }
            ?.let { put(FIREBASE_ID_KEY, it) }

        // Each of the three device fields is added only when it is non-null and non-blank.
        deviceInfoProvider.buildDeviceInfo(true).run {
            appBuild?.takeIf { !it.isBlank() }?.let { put(APP_BUILD_KEY, it) }
            adjustId?.takeIf { !it.isBlank() }?.let { put(ADJUST_ID_KEY, it) }
            deviceManufacturer?.takeIf { !it.isBlank() }
                ?.let { put(DEVICE_MANUFACTURER_KEY, it) }
        }
    }

    private external fun nativeInit()

    companion object {
        // Used as the default account id, so any negative value means there is no logged-in
        // account.
        private const val NO_PLAYER_ID = -1

        private const val PLAYERS_NICK_PREF = "players_nick"
        private const val PLAYER_LEVEL_PREF = "player_level"
        private const val UI_LANGUAGE_PREF = "uiLanguage"
        private const val SERVER_ID_PREF = "USER_SERVER_ID"

        private const val PLAYER_NAME_KEY = "player_name"
        private const val PLAYER_LEVEL_KEY = "player_level"
        private const val SERVER_ID_KEY = "server_id"
        private const val FIREBASE_ID_KEY = "firebase_id"
        private const val APP_BUILD_KEY = "app_build"
        private const val APP_FLAVOR_KEY = "app_flavor"
        private const val ADJUST_ID_KEY = "adjust_id"
        private const val DEVICE_MANUFACTURER_KEY = "device_manufacturer"
        private const val CUSTOM_METADATA_KEY = "customMetadata"
        private const val TAGS_KEY = "tags"

        private const val USER_ID_KEY = "userId"
        private const val USER_NAME_KEY = "userName"
        private const val USER_EMAIL_KEY = "userEmail"
        private const val PLAYER_ID_KEY = "USER_ACCOUNT_ID"


        private fun launchFAQsAction(activity: ComponentActivity, helpshiftConfig: Map<String, Any?>) {
            Helpshift.showFAQs(activity, helpshiftConfig)
        }

        private fun launchSupportAction(
            activity: ComponentActivity,
            helpshiftConfig: Map<String, Any?>,
        ) {
            Helpshift.showConversation(activity, helpshiftConfig)
        }

        private fun launchFAQSectionAction(
            sectionId: String,
            activity: ComponentActivity,
            helpshiftConfig: Map<String, Any?>,
        ) {
            // An empty section id opens the whole FAQ list instead of a section.
            if (sectionId.isEmpty()) {
                Helpshift.showFAQs(activity, helpshiftConfig)
            } else {
                Helpshift.showFAQSection(
                    activity,
                    sectionId,
                    helpshiftConfig,
                )
            }
        }

        private fun launchFAQSingleAction(
            faqId: String,
            activity: ComponentActivity,
            helpshiftConfig: Map<String, Any?>,
        ) {
            // An empty FAQ id opens the whole FAQ list instead of a single FAQ.
            if (faqId.isEmpty()) {
                Helpshift.showFAQs(activity, helpshiftConfig)
            } else {
                Helpshift.showSingleFAQ(activity, faqId, helpshiftConfig)
            }
        }
    }
}
