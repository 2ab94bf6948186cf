package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Shows composable content in an activity under Robolectric and reads its semantics tree. */
class ComposeSemantics(content: @Composable () -> Unit) {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        releaseUiDispatcher()
        activity.setContent(content = content)
        settle()
    }

    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    fun nodes(): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("no compose view")
        return root.semanticsOwner.unmergedRootSemanticsNode.all()
    }

    fun texts(node: SemanticsNode): List<String> =
        node.all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The clickable node whose subtree shows [label]. */
    fun clickable(label: String): SemanticsNode = nodes().first { node ->
        node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) && label in texts(node)
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /**
         * Robolectric drops the main looper's messages between tests, so a dispatch that Compose's
         * main dispatcher posted at the end of an earlier test never runs and the dispatcher waits for
         * it for good (no recomposition after the first frame). Running its callback once frees it.
         */
        /**
         * Lets the main looper run [times] steps of 100 ms, giving the program's worker threads a
         * little real time at each and handing Compose the state changes made outside composition,
         * so that screens whose data arrive from other threads have drawn them.
         */
        fun settleScreen(times: Int = 5) = repeat(times) {
            Snapshot.sendApplyNotifications()
            releaseUiDispatcher()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }

        fun releaseUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] ?: return
            val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback")
            callback.isAccessible = true
            (callback.get(dispatcher) as Runnable).run()
        }
    }
}
