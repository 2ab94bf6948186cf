/*
 * Exercises the notice screen that opens when JSON arrives on channel 13, checking what reaches
 * JNILib.sent. The first test shows an engine notice, clicks it and its apply button, and adds a
 * local notice through the screen's NotificationViewModel. It then lets virtual time run past the
 * notice's duration. The second test stacks two notices and taps the active one's button with
 * touch events dispatched at its centre. Main-looper time only moves inside idle calls, so timers
 * fire only there.
 */
package com.norvavex.bronline.game.gui.notification

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.HelpshiftNativeStandIn
import com.norvavex.bronline.launcher.viewmodel.NotificationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationHostTest {
    /**
     * Advances the paused main looper's clock by the given milliseconds, running each task that
     * falls due in that span; the 3 s expiry below fires only this way.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Reads the notice text of each laid-out row in child order, so the first entry is the topmost
     * row.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_notification)!!.text.toString() }

    @Test
    fun engineNoticeShowsClicksGoToEngineAndTheActiveNoticeExpires() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // The "d" of 3 is the duration waited out later with idle(3000); the <b> markup must be
        // stripped from the shown text.
        JNIJSONTransport.receiveJson(13, """{"o":1,"t":4,"d":3,"i":"Hello <b>Bob</b>","s":7}""")
        idle(100)
        val screen = activity.supportFragmentManager.findFragmentByTag("13") as NotificationHost
        val list = screen.binding.notificationList
        assertEquals(listOf("Hello Bob"), list.texts())
        // The screen's view model brought up support chat: the engine holds the graph's manager.
        assertSame(HelpshiftNativeStandIn.registered, App.appComponent.helpshiftManagerProvider.get())

        // Cleared so the replies asserted below come only from the clicks and the expiry that
        // follow.
        JNILib.sent.clear()
        val active = list.getChildAt(0)
        active.performClick()
        active.findViewById<View>(R.id.view_notification_apply_button)!!.performClick()
        // A notice of the program's own (LocalNotification) lands in the same list, newest first.
        ViewModelProvider(screen)[NotificationViewModel::class.java].localNotification.show("Saved")
        idle(100)
        assertEquals(listOf("Saved", "Hello Bob"), list.texts())

        // The oldest notice is the active one: its 3 s run out, it is reported and removed.
        idle(3000)
        // Filtered to channel 13; the list pins both the order and the exact JSON of every reply
        // since the clear.
        assertEquals(
            listOf(
                "13 {\"t\":999,\"n\":0,\"s\":7,\"p\":0}",
                "13 {\"t\":0,\"n\":0,\"s\":7,\"p\":-2}",
                "13 {\"t\":1,\"n\":0,\"s\":7,\"p\":1}",
            ),
            JNILib.sent.filter { it.first == 13 }.map { "${it.first} ${it.second}" },
        )
        assertEquals(listOf("Saved"), list.texts())
    }

    @Test
    fun theTopNoticeStaysOnScreenAndATapOnTheRedButtonReachesTheEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Both notices last 30 s, so neither expires in the 100 ms idled below; the second message
        // is the newer notice.
        JNIJSONTransport.receiveJson(13, """{"o":1,"t":4,"d":30,"i":"Hello","s":7}""")
        JNIJSONTransport.receiveJson(13, """{"o":1,"t":5,"d":30,"i":"Next","s":8}""")
        idle(100)
        val list = (activity.supportFragmentManager.findFragmentByTag("13") as NotificationHost).binding.notificationList
        // The newer notice is drawn shrunk and shifted up above the active one: its top is on screen.
        assertTrue(IntArray(2).also(list.getChildAt(0)::getLocationOnScreen)[1] >= 0)

        // A tap at the active notice's red button, as the player's finger lands.
        val button = list.getChildAt(1).findViewById<View>(R.id.bt_notification_apply)!!
        // Window coordinates are used because the events go to the decor view, whose origin is the
        // window's.
        val at = IntArray(2).also(button::getLocationInWindow)
        JNILib.sent.clear()
        // A DOWN then an UP at the button's centre, sent from the window root so hit-testing over
        // the stacked rows decides which view receives them.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0),
            )
        }
        idle(100)
        // Exactly one reply with "s" 7 shows the tap reached the older, active notice beneath the
        // shrunk newer one, and not the notice with "s" 8.
        assertEquals(listOf("13 {\"t\":0,\"n\":0,\"s\":7,\"p\":-2}"), JNILib.sent.filter { it.first == 13 }.map { "${it.first} ${it.second}" })
    }
}
