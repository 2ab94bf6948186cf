/*
 * Lays out one hint page as a row: an optional bitmap on the left, sized to a fraction of the row
 * width, and the styled description beside it in a scrollable column. The row takes 86% of the
 * height it is given. Its top and bottom padding and the gap between image and text come from
 * dimension resources.
 */
package com.norvavex.bronline.game.ui.panelinfo

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * Share of the parent's maximum height that the row fills.
 */
private const val BLOCK_HEIGHT_PERCENT = 0.86f

@Composable
fun PanelInfoImage(bitmap: Bitmap?, text:AnnotatedString,fraction : Float) {
    // Each page gets its own remembered scroll state, so each page keeps its own scroll position.
    val scrollState = rememberScrollState()
    Row(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(BLOCK_HEIGHT_PERCENT)
            .padding(
                start = 0.dp,
                top = dimensionResource(DimenIds._6sdp),
                end = 0.dp,
                bottom = dimensionResource(DimenIds._18sdp)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._19sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null bitmap nothing is drawn here, and the text starts at the row's left edge.
        bitmap?.let {
            // The fraction applies to the full row width, e.g. 0.5f gives the image half the row,
            // and the text column gets what remains after the gap.
            showBitmap(it, Modifier.fillMaxWidth(fraction).fillMaxHeight())
        }
        // The text is shown beside the image only when the image does not take the full width
        if (fraction != 1f) {
            // The vertical scroll lets a long description scroll within the row's limited height
            // instead of being cut off.
            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {
                Text(
                    text, style = MontserratTextStyles.semiBold9(),
                )
            }
        }
    }

}
