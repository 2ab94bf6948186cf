package com.norvavex.bronline.game.gui.rent

import android.os.Looper
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentFragmentTest {
    @Test
    fun engineOpensRentButtonsGoToEngineAndExitClosesUntilOpenedAgain() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        JNIJSONTransport.receiveJson(6, "{}")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = fragments.findFragmentByTag("6") as RentFragment
        val viewModel = screen.getViewModel() as RentViewModel

        JNILib.sent.clear()
        viewModel.onClickButtonWithId(3)
        viewModel.closeInterface()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("6 {\"t\":3}", "6 {\"t\":0,\"s\":1}"), JNILib.sent.map { "${it.first} ${it.second}" })
        assertNull(fragments.findFragmentByTag("6"))

        // A closed screen is forgotten: the engine's next JSON for 6 opens a new one.
        JNIJSONTransport.receiveJson(6, "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(screen, fragments.findFragmentByTag("6") as RentFragment)
    }
}
