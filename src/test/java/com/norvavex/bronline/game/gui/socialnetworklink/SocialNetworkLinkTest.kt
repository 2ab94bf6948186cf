/*
 * Covers the social network link screen on channel 150. open builds an activity, delivers a JSON,
 * runs the looper and clears the sent log, so each test sees only what its own clicks send. The
 * "lk" array gives each link's status in order: 1 shows the button's aura and the link replies
 * when clicked, while 0 hides the aura and sends nothing. Without the array both links are active.
 * A ticked checkbox adds {"t":2} at close, and closing removes the fragment in both tests.
 */
package com.norvavex.bronline.game.gui.socialnetworklink

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialNetworkLinkTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(json: String): Pair<JNIActivity, SocialNetworkLinkFragment> {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        JNIJSONTransport.receiveJson(150, json)
        idle()
        // Cleared after opening so sent() holds only replies to the test's own actions.
        JNILib.sent.clear()
        return activity to activity.supportFragmentManager.findFragmentByTag("150") as SocialNetworkLinkFragment
    }

    /**
     * Payloads on channel 150 only, without the channel prefix.
     */
    private fun sent() = JNILib.sent.filter { it.first == 150 }.map { it.second.toString() }

    @Test
    fun engineOpensTheLinksOnlyTheActiveOneIsSentAndTheCheckboxGoesAtClose() {
        val (activity, screen) = open("""{"lk":[1,0]}""")
        val items = screen.binding.socialNetworkLinkButtons.children.toList()
        assertEquals(listOf("VK" to View.VISIBLE, "Telegram" to View.INVISIBLE), items.map {
            it.findViewById<TextView>(R.id.social_network_link_button_name)!!.text.toString() to
                it.findViewById<View>(R.id.social_network_link_button_aura)!!.visibility
        })
        // Both links are clicked, but only VK, with status 1, produces a reply, whose "b" of 0 is
        // its index.
        items.forEach { it.performClick() }
        idle()
        assertEquals(listOf("""{"t":1,"b":0}"""), sent())

        // The label toggles the checkbox; closing with it set sends it, and the screen goes.
        screen.binding.socialNetworkLinkCheckboxText.performClick()
        screen.binding.socialNetworkLinkButtonClose.performClick()
        idle()
        assertEquals(listOf("""{"t":1,"b":0}""", """{"t":2}"""), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("150"))
    }

    @Test
    fun linkStatusesDefaultToActiveAndClosingWithoutTheCheckboxSendsNothing() {
        // Without "lk" both links are active.
        val (activity, screen) = open("{}")
        // Each button's id is its position, and status 1 marks it active.
        assertEquals(listOf(0 to 1, 1 to 1), screen.viewModel.uiState.value.buttons.map { it.id to it.status })

        screen.binding.socialNetworkLinkButtonClose.performClick()
        idle()
        // Closing without the checkbox sends nothing on 150, yet the fragment still goes.
        assertEquals(emptyList<String>(), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("150"))
    }
}
