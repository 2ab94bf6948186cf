/*
 * Shows a clickable icon: a full-size box holds the question bitmap at its centre-end edge, sized
 * by the _248wdp and _81wdp dimensions and stretched to fill them, with taps forwarded to onClick.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import com.norvavex.bronline.game.core.extension.clickable
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

@Composable
fun ClickableIconContent(
    onClick: () -> Unit,
    questionIcon: Bitmap?
) {
    Box(Modifier.fillMaxSize()) {
        // Size and alignment are set before clickable, so only the icon's own area reacts to taps,
        // not the whole box.
        val questionIconModifier = (
            Modifier
                .height(dimensionResource(id = DimenIds._81wdp))
                .width(dimensionResource(id = DimenIds._248wdp))
                .align(Alignment.CenterEnd)).clickable(
            true,
            onClickAction = onClick
        )

        // FillBounds scales each axis separately, so the bitmap's aspect ratio is not kept.
        showBitmap(
            bitmap = questionIcon,
            modifier = questionIconModifier,
            contentScale = ContentScale.FillBounds
        )
    }
}
