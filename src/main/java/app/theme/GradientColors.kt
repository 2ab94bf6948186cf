/*
 * Chooses theme-dependent colors: a single status color and a horizontal gradient brush, both
 * resolved from color resources during composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.res.ColorRes
import androidx.compose.ui.graphics.Brush

object GradientColors {

    @Composable
    fun getStatusColor(isDarkTheme: Boolean) =
        if (isDarkTheme) colorResource(ColorRes.dark_medium_green) else colorResource(ColorRes.yellow_orange)

    @Composable
    fun getGradientBrush(isDarkTheme: Boolean): Brush {
        return if (isDarkTheme) {
            // Both stops share one color, so the dark-theme brush paints a flat fill rather than a
            // visible gradient.
            Brush.horizontalGradient(listOf(colorResource(ColorRes.dark_medium_green), colorResource(ColorRes.dark_medium_green)))
        } else {
            Brush.horizontalGradient(listOf(colorResource(ColorRes.yellow), colorResource(ColorRes.yellow_orange)))
        }
    }
}
