/*
 * Draws a red dot in the top-end corner of whatever Box it is called from: a fixed square slot
 * aligned TopEnd, with a smaller red circle centered inside it. It is a BoxScope extension because
 * align is only available there, so callers must invoke it inside a Box content block.
 */
package app.game.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds

object ShadowIconContent {
    @Composable
    fun BoxScope.render() {
        Box(
            modifier =
                Modifier
                    .size(
                        dimensionResource(DimenIds._16wdp),
                    ).align(Alignment.TopEnd),
        ) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(
                            dimensionResource(DimenIds._10wdp),
                        ).background(
                            colorResource(ColorRes.red),
                            CircleShape,
                        ),
            )
        }
    }

}
