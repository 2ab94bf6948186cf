/*
 * Renders a bold 16wsp label from a string resource whose glyphs are filled with the caller's
 * brush instead of a solid text color.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

@Composable
fun MarketplaceVipBadgeContent(brushForIcon: Brush) {
    Text(
        text = stringResource(StringRes.marketplace_vip_user),
        // Offscreen layer so the brush only paints over the drawn text
        modifier = Modifier
            .graphicsLayer {
                alpha = 0.99F
            }
            .drawWithCache {
                onDrawWithContent {
                    // The content must draw first: SrcAtop keeps the brush rectangle only where
                    // the text has already left pixels, so reversing the order would leave the
                    // brush nothing to paint over.
                    drawContent()
                    drawRect(
                        brush = brushForIcon,
                        blendMode = BlendMode.SrcAtop
                    )
                }
            },
        style = MontserratTextStyles.boldCustomSize(DimenIds._16wsp)
    )
}
