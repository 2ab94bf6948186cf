package app.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import bm.b_2
import v4.e0_2
import v4.g2_2
import v4.m2_2
import v4.n2_2

/**
 * Implements () -> Unit so an instance can be passed straight to SideEffect as its block.
 */
class StatusBarColorUpdater(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val isDark: Boolean
) : () -> Unit {
    override fun invoke() {
        // Requires the view's context to be the Activity itself. A wrapped context fails this
        // cast.
        val window = (view.context as Activity).window
        // The status bar always takes the scheme's primary color, whichever branch produced the
        // scheme.
        window.statusBarColor = colorScheme.primary.toArgb()
        val windowInsets = e0_2(view)

        // Controller implementation chosen by platform level
        val insetsController: b_2 = when {
            // The newest level must be tested first. Devices at or above it also satisfy the R
            // check below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                n2_2(window.insetsController, windowInsets)
                    .apply {
                        this.b = window
                    }
            }

            // window.insetsController exists from API 30 (R). Older levels take the branch that is
            // handed the Window instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                m2_2(window.insetsController, windowInsets)
                    .apply {
                        this.b = window
                    }
            }

            else -> g2_2(window, windowInsets)
        }

        // isDark is the resolved theme flag from AppTheme, not a value read from colorScheme.
        insetsController.f(isDark)
    }
}
