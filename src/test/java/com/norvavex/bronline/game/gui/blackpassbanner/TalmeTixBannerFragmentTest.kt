/*
 * Tests the banner that JNIActivity opens under tag "174" from a message on 174 with image paths,
 * a season name, an optional color and optional deluxe rewards. Each test writes a real 4x4 PNG
 * for the images, pauses, settles the main looper, and then reads texts and clickable nodes from
 * Compose semantics. Clicking get is expected to send {"t":0} and the close cross {"t":1}. Both
 * are expected to remove the fragment, and the cross appears only after about three seconds.
 */
package com.norvavex.bronline.game.gui.blackpassbanner

import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TalmeTixBannerFragmentTest {
    /**
     * Five rounds of advancing the main looper by 100 ms each, 500 ms of looper time in all.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** A small picture file for the banner's images. */
    private fun seasonPicture() = File.createTempFile("season", ".png").apply {
        // Encodes a 4x4 ARGB bitmap as PNG, so the banner's image paths point at a file that
        // decodes.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The temporary file is removed when the JVM exits, not when the test ends.
        deleteOnExit()
    }

    @Test
    fun engineOpensBannerWithSeasonAndRewardsAndGetReachesEngineAndCloses() {
        val picture = seasonPicture()
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(
            174, """{"bgImage":"$picture","leftImage":"$picture","seasonColor":"#aa0000","seasonName":"Winter",""" +
                """"deluxeRewards":[{"id":3,"typeId":4,"name":"Sled","imagePath":"sled.png"}]}"""
        )
        // A pause in real time before settle, which moves only the main looper's clock.
        Thread.sleep(200)
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("174") as TalmeTixBannerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertEquals("Winter", texts.first())
        // The second text is the reward's ImageModel string: id 3, no render, imageName sled.png,
        // name Sled; typeId is not part of it.
        assertEquals("ImageModel(id=3, render=null, imageName=sled.png, name=Sled)", texts[1])

        // The close button shows only after three seconds, so the one button is "get".
        JNILib.sent.clear()
        // With only one clickable node present, single() also checks that the close cross is not
        // shown yet.
        nodes.single { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("174 {\"t\":0}"), JNILib.sent.filter { it.first == 174 }.map { "${it.first} ${it.second}" })
        // The get click is expected to remove the fragment from the activity.
        assertNull(activity.supportFragmentManager.findFragmentByTag("174"))
    }

    @Test
    fun bannerWithoutSeasonColorShowsItsSeason() {
        val picture = seasonPicture()
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(174, """{"bgImage":"$picture","leftImage":"$picture","seasonName":"Winter"}""")
        Thread.sleep(200)
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("174") as TalmeTixBannerFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // Without seasonColor, the season name is still expected to be the first text.
        assertEquals(listOf("Winter"), texts.take(1))
    }

    @Test
    fun closeButtonShowsOnlyAfterThreeSecondsAndItsCloseReachesEngine() {
        val picture = seasonPicture()
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(174, """{"bgImage":"$picture","leftImage":"$picture","seasonColor":"#aa0000","seasonName":"Winter"}""")
        Thread.sleep(200)
        settle()
        // Looks up the fragment and root again on each call, because the tree changes once the
        // close cross appears.
        fun clickables(): List<SemanticsNode> {
            val screen = activity.supportFragmentManager.findFragmentByTag("174") as TalmeTixBannerFragment
            val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
            return root.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.OnClick) }
        }
        // Before three seconds only "get" is there.
        val get = clickables().single().id
        // The ticks are coroutine delays of real time, each resumed on the main looper.
        repeat(4) { Thread.sleep(1000); ComposeSemantics.settleScreen(2) }
        // Then the close cross is the other button.
        val buttons = clickables()
        // After four seconds of real time, the close cross has joined the get button.
        assertEquals(2, buttons.size)
        JNILib.sent.clear()
        // The cross is told apart from get by its semantics id, since both are found only as
        // clickable nodes.
        buttons.single { it.id != get }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("174 {\"t\":1}"), JNILib.sent.filter { it.first == 174 }.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("174"))
    }
}
