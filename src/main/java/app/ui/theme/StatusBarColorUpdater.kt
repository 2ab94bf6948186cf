/*
 * A function object handed to SideEffect. invoke() sets the hosting Activity window's status bar
 * color to the scheme's primary color and sets the light-status-bar appearance flag to isDark.
 */
package app.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat as b_2

class StatusBarColorUpdater(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val isDark: Boolean
) : () -> Unit {
    override fun invoke() {
        // view.context must be an Activity; any other context fails this cast.
        val window = (view.context as Activity).window
        window.statusBarColor = colorScheme.primary.toArgb()

        // Controller implementation chosen by platform level (inside androidx.core's controller)
        val insetsController = b_2(window, view)

        insetsController.isAppearanceLightStatusBars = isDark
    }
}
