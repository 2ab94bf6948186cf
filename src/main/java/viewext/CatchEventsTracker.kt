package viewext

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/**
 * Called by the streamer's purchase result with its host view on every composition. The tree shows
 * only the call; what it does is inferred from its name: after each composition the host view takes
 * the focus back (focusable in touch mode), so it keeps catching the key events while the result shows.
 */
@Composable
fun CatchEventsTracker(view: View) {
    SideEffect {
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }
}
