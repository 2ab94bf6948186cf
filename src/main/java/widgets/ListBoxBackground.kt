package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.res.ColorRes

/** The dark strip a list box ends on (the pass's "not enough money" notice lays it under its title). */
@Composable
fun ListBoxBackground(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().background(colorResource(ColorRes.black_80)))
}
