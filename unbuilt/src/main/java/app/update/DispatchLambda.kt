/*
 * The kind field picks the behavior. With kind 0, the value goes to a ResultEmitter's onError as a
 * ServiceConnectionException and Unit is returned. Any other kind builds a text input session for
 * an AndroidComposeView in the given coroutine scope.
 */
package app.update

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import errors.ServiceConnectionException
import kotlinx.coroutines.CoroutineScope
import tasks.ResultEmitter

internal class DispatchLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            (target as ResultEmitter<*>).onError(value as ServiceConnectionException)
            Unit
        }
        else -> {
            val coroutineScope = value as CoroutineScope
            val it = target as AndroidComposeView
            AndroidPlatformTextInputSession(it, it.textInputService, coroutineScope)
        }
    }
}
