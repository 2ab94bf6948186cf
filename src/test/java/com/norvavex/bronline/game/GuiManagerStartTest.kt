package com.norvavex.bronline.game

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
    fun startBringsUpActivityWithGraphAndRoutesJsonToEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        assertNotNull(activity.preferences)
        assertSame(activity, JNIActivity.getContext())

        // A "show screen" request for an id with no screen goes through the fragment-event pump
        // without failing the activity.
        GuiManager.getInstance().showFragment(83, null)
        shadowOf(Looper.getMainLooper()).idle()

        // A screen's action goes back to the engine through GuiManager.
        JNILib.sent.clear()
        CommandSender().sendKeyCommand(2)
        assertEquals(36, JNILib.sent.single().first)
        assertEquals(2, JNILib.sent.single().second.getInt("k"))
    }
}
