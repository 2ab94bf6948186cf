/*
 * Implements h_2 by building, on each c() call, a square Size2 from the longer side of the
 * context's current display metrics. Providers are equal when they hold equal contexts.
 */
package sizes

import android.content.Context
import sizes.a_2
import sizes.h_2
import kotlin.math.max

class ScreenSizeProvider(private val context: Context) : h_2 {
    /**
     * For a 1080 by 2400 display, 2400 is passed to a_2.a_3 and the result fills both width and
     * height.
     */
    override suspend fun c(): Size2 {
        val metrics = context.resources.displayMetrics
        // Square size using the longer side of the display
        val dimension = a_2.a_3(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(
            dimension,
            dimension
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is ScreenSizeProvider) return context == other.context
        return false
    }

    override fun hashCode() = context.hashCode()
}
