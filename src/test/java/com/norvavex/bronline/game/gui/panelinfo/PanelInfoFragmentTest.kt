package com.norvavex.bronline.game.gui.panelinfo

import android.os.Looper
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
class PanelInfoFragmentTest {
    @Test
    fun engineOpensHintPagesAndClosingTellsEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        JNIJSONTransport.receiveJson(
            70, """{"allHints":[{"imageName":"","titleText":"Doors","descriptionText":"Press F","widthOfImage":0.4}]}"""
        )
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("70") as PanelInfoFragment
        val viewModel = screen.getViewModel() as PanelInfoViewModel
        assertEquals("Press F", viewModel.uiState.value.hintModel.allHints.single().descriptionText)
        assertEquals(mapOf("" to null), viewModel.uiState.value.images)

        // The panel's close: {"c":1} goes to the engine, then the screen closes.
        JNILib.sent.clear()
        viewModel.sendCloseScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("70 {\"c\":1}"), JNILib.sent.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("70"))
    }
}
