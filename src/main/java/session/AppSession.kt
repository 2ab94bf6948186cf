package session

import app.preferences.PreferencesReader
import com.norvavex.bronline.launcher.App

/**
 * The running app's session, one per process: the interface language the player chose (the
 * "uiLanguage" preference that the support chat reads too).
 */
class AppSession private constructor() {

    /** The interface language ("ru", "en"...); empty while none is chosen. */
    fun getCurrentStringLanguage(): String =
        App.instance?.let { PreferencesReader.getString(it, UI_LANGUAGE_PREF) }.orEmpty()

    companion object {
        private const val UI_LANGUAGE_PREF = "uiLanguage"

        private val instance = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
