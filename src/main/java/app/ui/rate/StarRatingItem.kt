/*
 * Draws one star of a rating row, showing the enabled or disabled star image according to the
 * flag. An enabled star also gets a yellow-orange drawGradientBox layer behind it. The caller's
 * modifier is extended with a height fraction and horizontal padding, so the caller still controls
 * width and placement.
 */
package app.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox

private const val SCALE_FOR_GRADIENT = 1.1F

private const val HEIGHT_FOR_ITEM = 0.6f

@Composable
fun StarIcon(modifier: Modifier, enabled: Boolean) {
    // The painter is picked from the flag on every recomposition, and no state is kept here.
    val painter = if (enabled) {
        painterResource(DrawableRes.ic_star_enabled)
    } else {
        painterResource(DrawableRes.ic_star_disabled)
    }
    // fillMaxHeight(0.6) takes 60% of the height the parent offers, so 50dp becomes 30dp.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxHeight(HEIGHT_FOR_ITEM)
            .padding(horizontal = dimensionResource(DimenIds._5sdp)),
    ) {
        if (enabled) {
            // This layer is drawn before the Image so the star sits on top of it. The 1.1
            // graphicsLayer scale enlarges only the drawing around its centre, letting it reach 5%
            // past each edge without changing the Box's measured size.
            drawGradientBox(
                modifier = Modifier.fillMaxSize().graphicsLayer(
                    scaleX = SCALE_FOR_GRADIENT,
                    scaleY = SCALE_FOR_GRADIENT,
                ),
                colorResource(ColorRes.yellow_orange),
            )
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
