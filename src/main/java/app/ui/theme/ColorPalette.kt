package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The static colours `AppTheme` falls back to without dynamic colour (its six calls). The tree shows
 * no values: these are the Compose Material 3 template's (purple, purple-grey, pink; 80 dark, 40 light).
 */
object ColorPalette {
    fun darkPrimary() = Color(0xFFD0BCFF)
    fun darkSecondary() = Color(0xFFCCC2DC)
    fun darkTertiary() = Color(0xFFEFB8C8)
    fun lightPrimary() = Color(0xFF6650A4)
    fun lightSecondary() = Color(0xFF625B71)
    fun lightTertiary() = Color(0xFF7D5260)
}
