package theme

import androidx.compose.ui.graphics.Color

/** The two colours of the 10-argument `ClickerContent`: its background and the tap's glow. */
object Color2 {
    val backgroundColor = Color(0xFF1B2433)
    val accentColor = Color(0xFFFFC83D)
}
