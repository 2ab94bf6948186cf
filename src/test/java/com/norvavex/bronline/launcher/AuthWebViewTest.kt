/*
 * Checks the sign-in web screen on channel 88. Identifiers saved in preferences before the message
 * arrives are appended as query parameters to the auth_url that the fragment loads. A token passed
 * to WebAppInterface goes back on channel 88 as a JSON object. The idle after each step lets
 * posted work on the main looper run before the result is read.
 */
package com.norvavex.bronline.launcher

import android.os.Looper
import app.preferences.SharedPreferencesStore
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.launcher.fragments.AuthWebViewFragment
import com.norvavex.bronline.launcher.webview.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthWebViewTest {

    @Test
    fun signInPageLoadsWithAnalyticsQueryAndHandsTheTokenToTheEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Saved before the channel 88 message arrives, so the built URL can include all three
        // values.
        SharedPreferencesStore(activity).apply {
            putString("ttclid", "tt-1")
            putString("adjust_adid", "ad-1")
            putString("USER_APPMETRICA_DEVICE_ID", "am-1")
        }

        JNIJSONTransport.receiveJson(88, """{"auth_url":"https://auth.example/login"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("88") as AuthWebViewFragment
        // The whole URL string is compared, so the parameter order matters: sysinfo, ttclid,
        // client_id, the device id and then the adid, with the stored values filled in.
        assertEquals(
            "https://auth.example/login?sysinfo=android&ttclid=tt-1&client_id=1&appmetrica_device_id=am-1&adjust_id=ad-1",
            shadowOf(fragment.binding.oauthWebView).lastLoadedUrl,
        )

        JNILib.sent.clear()
        WebAppInterface(fragment.authViewModel).initToken("""{"token":"abc"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one message was sent after the clear; the token JSON is
        // nested under the "token" key of that message.
        val (id, json) = JNILib.sent.single()
        assertEquals(88, id)
        assertEquals("abc", json.getJSONObject("token").getString("token"))
    }
}
