package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.res.ColorRes
import z1.a0_2
import z1.r0_2

object GradientColors {

    @Composable
    fun getStatusColor(isDarkTheme: Boolean) =
        if (isDarkTheme) colorResource(ColorRes.dark_medium_green) else colorResource(ColorRes.yellow_orange)

    @Composable
    fun getGradientBrush(isDarkTheme: Boolean): r0_2 {
        return if (isDarkTheme) {
            // Dark theme passes the same color twice. Light theme passes yellow, then
            // yellow_orange, which is the light color getStatusColor also returns.
            a0_2.a_2.f(listOf(colorResource(ColorRes.dark_medium_green), colorResource(ColorRes.dark_medium_green)))
        } else {
            a0_2.a_2.f(listOf(colorResource(ColorRes.yellow), colorResource(ColorRes.yellow_orange)))
        }
    }
}
