/*
 * Checks how the video-player screen reacts to JSON on channel 76. For the length of each test,
 * the system property engine.archive points at the folder holding the cinematic.json test
 * resource. The open helper starts a JNIActivity, clears the sent log, pushes the message and
 * settles. In one case there is no video file, so the screen must report the video as played on
 * channel 76 and close. In the other, an archive holding the asked video is written first; a modal
 * confirmation must appear, and pressing Dismiss must send the answer and remove the fragment
 * tagged "76".
 */
package com.norvavex.bronline.game.gui.videoplayer

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class VideoPlayerGuiFragmentTest {
    /**
     * Resolved from the classpath resource's parent directory; the !! fails when the class is
     * constructed if cinematic.json is not on the test classpath.
     */
    private val archive = File(javaClass.getResource("/engine-archive/cinematic.json")!!.toURI()).parentFile

    @Before
    fun setUp() {
        // Set before each test and cleared after it, so tests in other classes do not see this
        // archive path.
        System.setProperty("engine.archive", archive.path)
    }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    /**
     * Delegates to ComposeSemantics.settleScreen with a count of 10.
     */
    private fun settle() = ComposeSemantics.settleScreen(10)

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Settles once before clearing JNILib.sent, so messages produced while the activity starts are
     * left out of the later comparisons; only those caused by the channel 76 message remain.
     */
    private fun open(json: String): JNIActivity {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(76, json)
        settle()
        return activity
    }

    /**
     * An extension on JNIActivity for reading only: it takes the global JNILib.sent log, drops
     * channel 38 and formats each entry as "channel body".
     */
    private fun JNIActivity.sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    @Test
    fun videoMissingFromTheArchiveCountsAsPlayedAndTheScreenCloses() {
        val activity = open("""{"ur":"intro"}""")
        assertEquals(listOf("76 {\"t\":1}"), activity.sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("76"))
    }

    @Test
    fun modalOpenedByTheEngineAsksAndDismissReachesTheEngine() {
        // The video archive the cinematic config points into, with the asked video in it.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The zip goes under resources/video in the app's external files dir. It holds one 16-byte
        // entry named intro.mp4, matching the "ur" value sent below.
        val dir = File(context.getExternalFilesDir(null), "resources/video").apply { mkdirs() }
        ZipOutputStream(FileOutputStream(File(dir, "video.zip"))).use { zip ->
            zip.putNextEntry(ZipEntry("intro.mp4"))
            zip.write(ByteArray(16))
            zip.closeEntry()
        }
        // Adding "t":1 to the same video name selects PlayerMode.MODAL_WINDOW, as checked below.
        val activity = open("""{"ur":"intro","t":1}""")
        val screen = activity.supportFragmentManager.findFragmentByTag("76") as VideoPlayerGuiFragment
        val state = screen.viewModel.uiState.value
        assertEquals(PlayerMode.MODAL_WINDOW, state.playerMode)
        assertTrue(state.videoConfiguration.videoFile!!.exists())
        // The fragment's root view is a ViewGroup whose first child is the Compose root.
        val root = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val shown = root.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("CONFIRMATION", "Skip the video?", "Continue", "Dismiss")))
        // The target is the first clickable node whose own subtree contains the text Dismiss, so
        // the Continue button is never picked.
        root.all().first { it.config.contains(SemanticsActions.OnClick) && "Dismiss" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Dismiss answers with {"g":2} on channel 76 and sends nothing else.
        assertEquals(listOf("76 {\"g\":2}"), activity.sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("76"))
    }
}
