/*
 * Draws the video player hint as localized, centred text inside a fixed-size box, which sits above
 * a bottom margin.
 */
package com.norvavex.bronline.game.gui.videoplayer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import res.R
import app.ui.theme.MontserratTextStyles

@Composable
internal fun VideoPlayerComposable() {
    val padding = dimensionResource(R.dimen._30wdp)
    // Padding comes before width and height, so the 30 gap lies outside the 400 by 160 area, and
    // the box takes 190 in height overall.
    Box(
        modifier = Modifier
            .padding(bottom = padding)
            .width(dimensionResource(R.dimen._400wdp))
            .height(dimensionResource(R.dimen._160wdp)),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = stringResource(R.string.videoplayer_hint),
                style = MontserratTextStyles.regularStyle(R.dimen._16wsp, TextAlign.Center),
            )
        }
    )
}
