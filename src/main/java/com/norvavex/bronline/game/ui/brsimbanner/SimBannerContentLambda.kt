/*
 * Shows a localized label followed by an image in a single row, centered on both axes. The caller
 * supplies the image's painter, and the label text is fixed by the string resource.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

@Composable
fun SimBannerContentLambda(
    painter: Painter
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The IntrinsicSize.Min width makes the text only as wide as its longest word. A label of
        // several words therefore wraps onto more lines instead of widening the row.
        Text(
            text = stringResource(R.string.common_with_bp),
            modifier = Modifier.width(IntrinsicSize.Min),
            style = MontserratTextStyles.bold13()
        )

        // The _4sdp padding puts equal space on all four sides of the image.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(R.dimen._4sdp))
        )
    }
}
