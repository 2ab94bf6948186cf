/*
 * Drives JNIActivity under Robolectric through the sign-in and nickname screens, and checks what
 * reaches the players_nick preference. The shared helper feeds engine message 88 with an auth URL
 * and idles the main looper so the sign-in fragment is added. It then closes that web view with an
 * empty argument and idles again, so that the nickname fragment appears. One test types a first
 * and a last name in two fields; the other starts from a stored nickname and checks which edits
 * are refused.
 */
package com.norvavex.bronline.launcher

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.preferences.PreferencesReader
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.launcher.fragments.AuthWebViewFragment
import com.norvavex.bronline.launcher.fragments.NicknameFragment
import com.norvavex.bronline.launcher.webview.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NicknameTest {

    /** Sign-in closes without an error, then the nickname step shows. */
    private fun nicknameStep(activity: JNIActivity): NicknameFragment {
        // Message 88 carries the auth URL; after idling, its fragment is looked up under the tag
        // "88".
        JNIJSONTransport.receiveJson(88, """{"auth_url":"https://auth.example/login"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val auth = activity.supportFragmentManager.findFragmentByTag("88") as AuthWebViewFragment
        WebAppInterface(auth.authViewModel).closeWebview("")
        // Idles again so the fragment change started by the close has run before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(NicknameFragment.TAG) as NicknameFragment
    }

    @Test
    fun nicknameIsEnteredInTwoStepsStoredAndTheServerChooserIsAskedFor() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val nickname = nicknameStep(activity)

        nickname.binding.editTextNick.setText("John")
        // When no nickname is stored, Done on the first field reveals the second field instead of
        // saving.
        nickname.binding.editTextNick.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(View.VISIBLE, nickname.binding.editTextNick2.visibility)
        nickname.binding.editTextNick2.setText("Smith")
        nickname.binding.editTextNick2.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()

        // The two parts are joined with an underscore: "John" and "Smith" give "John_Smith".
        assertEquals("John_Smith", PreferencesReader.getString(activity, "players_nick"))
        assertEquals(View.VISIBLE, nickname.binding.progressBar.visibility)
        // The server chooser (85) is asked for; it is not in the build, so GuiManager logs it.
        assertTrue(ShadowLog.getLogs().any { it.msg == "no screen for id 85" })
    }

    @Test
    fun storedNicknameIsEditedInOneFieldWithExactlyOneInnerUnderscore() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        PreferencesReader.putString(activity, "players_nick", "Old_Name")
        val nickname = nicknameStep(activity)
        assertEquals("Old_Name", nickname.binding.editTextNick.text.toString())

        // Each value here is refused: empty, no underscore, an underscore at either end, or two in
        // a row. Each must show the hint, keep the second field hidden and leave the stored value
        // as it was.
        for (wrong in listOf("", "NoUnderscore", "_Name", "Name_", "A__B")) {
            nickname.binding.editTextNick.setText(wrong)
            nickname.binding.editTextNick.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertEquals(wrong, View.VISIBLE, nickname.binding.textViewInfoAboutNickname.visibility)
            assertEquals(wrong, View.GONE, nickname.binding.editTextNick2.visibility)
            assertEquals("Old_Name", PreferencesReader.getString(activity, "players_nick"))
        }
        nickname.binding.editTextNick.setText("New_Name")
        nickname.binding.editTextNick.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("New_Name", PreferencesReader.getString(activity, "players_nick"))
    }
}
