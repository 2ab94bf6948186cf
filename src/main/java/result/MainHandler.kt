/*
 * Lazily builds a single Handler on the main looper for posting work to the UI thread.
 */
package result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object MainHandler {
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    private val sEXECUTOR = lazy { Executors.newFixedThreadPool(1) }
}
