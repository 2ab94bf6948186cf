/*
 * Checks the driving school page screen that message 286 opens. Pages from its p array are laid
 * out and each is reported back once. A later r message shows a result dialog, and dismissing that
 * dialog closes the screen. Messages are read from JNILib.sent after dropping those whose first
 * element is 38. The pages view is measured and laid out by hand so the scroll view has real sizes
 * before the test scrolls it.
 */
package com.norvavex.bronline.game.gui.drivingschool

import android.os.Looper
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolPageScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrivingSchoolPageScreenTest {
    @Test
    fun pagesAreReportedOnceAtTheirEndAShortPageWhenShownAndTheResultDialogClosesTheSchool() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // Sixty lines make the first page taller than the 800 px height laid out below, so it can
        // scroll; the second page is one line.
        val longPage = (1..60).joinToString("\n") { "Rule $it" }
        JNILib.sent.clear()
        // The second page fits: it is read once laid out; the first once scrolled to its end.
        JNIJSONTransport.receiveJson(286, """{"p":["${longPage.replace("\n", "\\n")}","Rule 1"]}""")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("286") as DrivingSchoolPageScreen
        val pages = screen.requireView().findViewById<LinearLayout>(R.id.driving_school_pages)!!
        // measure(0, 0) passes UNSPECIFIED specs of size 0, then layout fixes the bounds at 480 by
        // 800.
        pages.measure(0, 0)
        pages.layout(0, 0, 480, 800)
        val first = pages.getChildAt(0) as NestedScrollView

        // Part way, to the end, back to the top and to the end again: page 0 must still be
        // reported only once.
        first.scrollTo(0, 100)
        first.scrollTo(0, 100_000)
        first.scrollTo(0, 0)
        first.scrollTo(0, 100_000)
        // Page 1, the short one, is reported first because it fits as soon as it is laid out.
        assertEquals(listOf("""286 {"t":1,"p":1}""", """286 {"t":1,"p":0}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })

        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(286, """{"r":"Exam passed"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the result dialog sends {"t":2} and removes the fragment under tag 286.
        screen.resultDialog!!.dialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("""286 {"t":2}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("286"))
    }
}
