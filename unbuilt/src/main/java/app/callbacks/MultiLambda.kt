/*
 * One-argument callback whose behaviour is picked by the kind code given at construction: kind 0
 * applies a scroll delta to a ScrollPositionState, kind 1 adds a purchase description to an event
 * builder, and any other kind fills a path with a brush. Mismatched types throw
 * ClassCastException.
 */
package app.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import billing.PurchaseDetails
import com.norvavex.EventReporter
import com.norvavex.bronline.game.core.utils.PurchaseLogUtils

public class MultiLambda(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Scrolls by the delta, keeping the sub-pixel remainder for the next call.
            val scrollState = target as ScrollPositionState
            val delta = value as Float
            val positionState = scrollState.valueState
            // Example: value 10, delta 2.7 and remainder 0.4 give 13.1; within a maximum of 100
            // the value becomes 13, the remainder about 0.1, and 2.7 is returned.
            val absolute = positionState.intValue + delta + scrollState.accumulator
            val newValue = absolute.coerceIn(0.0f, scrollState.maxValueState.intValue.toFloat())
            val withinBounds = absolute == newValue
            val consumed = newValue - positionState.intValue
            val consumedRounded = Math.round(consumed)
            positionState.intValue = positionState.intValue + consumedRounded
            scrollState.accumulator = consumed - consumedRounded
            // When clamped, only the part actually applied is reported: value 98, maximum 100,
            // remainder 0 and delta 5 return 2.
            if (!withinBounds) consumed else delta
        }
        1 -> {
            val purchase = target as PurchaseDetails
            val builder = value as EventReporter.Builder
            builder.put("purchase", PurchaseLogUtils.describe(purchase))
            Unit
        }
        else -> {
            // Draws a small triangle on top of a box rounded at its upper corners.
            val brush = target as Brush
            val drawScope = value as DrawScope
            val path = Path()
            // Example: for a 100 by 50 area the apex is at (50, 0), the base runs from (42, 10) to
            // (58, 10) and the box spans 10 to 50 vertically.
            path.moveTo(drawScope.size.width * 0.5f, 0.0f)
            path.lineTo(drawScope.size.width * 0.58f, drawScope.size.height * 0.2f)
            path.lineTo(drawScope.size.width * 0.42f, drawScope.size.height * 0.2f)
            path.addRoundRect(
                RoundRect(
                    0.0f,
                    drawScope.size.height * 0.2f,
                    drawScope.size.width,
                    drawScope.size.height,
                    CornerRadius(drawScope.size.width * 0.05f, drawScope.size.height * 0.2f),
                    CornerRadius(drawScope.size.width * 0.05f, drawScope.size.height * 0.2f),
                    CornerRadius(drawScope.size.width * 0.0f, drawScope.size.height * 0.0f),
                    CornerRadius(drawScope.size.width * 0.0f, drawScope.size.height * 0.0f),
                )
            )
            path.close()
            drawScope.drawPath(path, brush)
            Unit
        }
    }
}
