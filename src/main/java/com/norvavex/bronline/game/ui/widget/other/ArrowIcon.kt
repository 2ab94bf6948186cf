/*
 * Draws the filled up arrow, tinted with the white colour resource and rotated about its centre;
 * 180 points it down, 90 points it right.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import app.res.ColorRes

/** An arrow pointing up, turned by [rotation] degrees. */
@Composable
fun ArrowIcon(modifier: Modifier = Modifier, rotation: Float = 0f) {
    // The null contentDescription leaves the icon without a label for accessibility services.
    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, modifier = modifier.rotate(rotation), tint = colorResource(ColorRes.white))
}
