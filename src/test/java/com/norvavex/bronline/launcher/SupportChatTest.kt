/*
 * Checks that the engine's showSupportFromNative entry point opens the Helpshift conversation
 * screen with the stored account id, nickname and UI language. Settings are written and the
 * recorded screens cleared first; then the manager is built, so that it is registered with the
 * native side before the call.
 */
package com.norvavex.bronline.launcher

import android.os.Looper
import app.preferences.PreferencesReader
import com.helpshift.Helpshift
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.di.HelpshiftNativeStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    @Test
    fun engineEntryPointOpensSupportChatWithThePlayersLoginLanguageAndMetadata() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        PreferencesReader.setSetting(activity, 42, "USER_ACCOUNT_ID")
        PreferencesReader.putString(activity, "players_nick", "Bob_Smith")
        PreferencesReader.putString(activity, "uiLanguage", "en")
        Helpshift.shown.clear()

        // Building the manager hands it to the engine, which then calls its entry point.
        App.appComponent.helpshiftManagerProvider.get()
        HelpshiftNativeStandIn.call("showSupportFromNative", "launcher")
        // Two seconds of looper time let the posted work reach Helpshift, whose recorded screens
        // are read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val shown = Helpshift.shown.single()
        assertEquals("conversation", shown.screen)
        // The argument given to the entry point becomes the conversation's only tag.
        assertEquals(listOf("launcher"), (shown.config["tags"] as Array<*>).toList())
        val metadata = shown.config["customMetadata"] as Map<*, *>
        assertEquals("cbt1", metadata["app_flavor"])
        assertEquals("Bob_Smith", metadata["player_name"])
        // The account id setting 42 is sent as the string "42".
        assertEquals(mapOf("userId" to "42", "userName" to "Bob_Smith"), Helpshift.user)
        assertEquals("en", Helpshift.language)
    }
}
