package app.callbacks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import reflection.AccessorProperty

@Composable
public fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit): Unit {
    Spacer(modifier.drawBehind(onDraw))
}

/** Approximates the cube root: a bit-level initial guess refined by two Newton steps. */
public fun fastCbrt(number: Float): Float {
    // Widening to Long sign-extends the bits, so the mask drops the high bits before dividing by
    // 3. The added constant sets the starting guess.
    val estimate: Float = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(number).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Each Newton step moves the guess by a third of (guess - number / guess²). For number 8 and
    // guess 2 the step is zero.
    val refined: Float = estimate - (estimate - number / (estimate * estimate)) * 0.33333334f
    return refined - (refined - number / (refined * refined)) * 0.33333334f
}

public fun AccessorProperty.hasNoGetter(): Boolean = getter == null

/**
 * Fraction 0 gives start and 1 gives stop. Fraction 0.25 between 0 and 8 gives 2.
 */
public fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

/** Multiplies the color's alpha by [factor] unless the factor is NaN or at least 1. */
public fun withAlphaFactor(color: Color, factor: Float): Color =
    if (!factor.isNaN() && !(factor >= 1.0f)) color.copy(alpha = color.alpha * factor) else color
