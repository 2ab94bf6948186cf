/*
 * Starts JNIActivity under Robolectric and checks the path in both directions. showFragment puts
 * the screen with id 88 into the fragment manager under the tag "88", and a repeat call keeps that
 * same fragment. A key command from CommandSender reaches JNILib as message 36, with the key under
 * "k".
 */
package com.norvavex.bronline.game

import android.os.Bundle
import android.os.Looper
import app.gui.commands.CommandSender
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuiManagerStartTest {
    @Test
    fun startBringsUpActivityWithGraphShowsScreensAndRoutesJsonToEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Setup must already have created the preferences and made this activity
        // JNIActivity.getContext() before any screen is shown.
        assertNotNull(activity.preferences)
        assertSame(activity, JNIActivity.getContext())

        // "Show screen 88" goes through the fragment-event pump to the registered screen; a second
        // request for an open screen updates it instead of opening another.
        val args = Bundle().apply { putString(GuiManager.ARG_JSON, """{"auth_url":"http://127.0.0.1/login"}""") }
        GuiManager.getInstance().showFragment(88, args)
        // showFragment goes through the main looper, so idling runs it before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("88")
        assertNotNull(screen)
        GuiManager.getInstance().showFragment(88, args)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(screen, activity.supportFragmentManager.findFragmentByTag("88"))
        // Counting fragments by tag proves that no second screen was added beside the first.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "88" })

        // A screen's action goes back to the engine through GuiManager.
        JNILib.sent.clear()
        CommandSender().sendKeyCommand(2)
        // sendKeyCommand(2) gives one message: id 36 with a JSON whose "k" is 2.
        assertEquals(36, JNILib.sent.single().first)
        assertEquals(2, JNILib.sent.single().second.getInt("k"))
    }
}
