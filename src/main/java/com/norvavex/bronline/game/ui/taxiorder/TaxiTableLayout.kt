/*
 * Full-screen wrapper that centres a 630 by 360 wdp frame drawn with the table image and places
 * the given content inside it, with 23wdp of padding on each side.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

@Composable
fun TaxiTableLayout(
    content: @Composable () -> Unit
) {
    val tableIcon = painterResource(id = R.drawable.img_table)
    // The outer box fills the screen and has a clickable modifier with enabled set to false, so
    // the box itself handles no clicks.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false) {},
        contentAlignment = Alignment.Center
    ) {
        Box(
            Modifier
                .width(dimensionResource(R.dimen._630wdp))
                .height(dimensionResource(R.dimen._360wdp))
        ) {
            // FillBounds stretches the table image to exactly the frame size, whatever the image's
            // own proportions.
            Image(
                painter = tableIcon,
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen._630wdp))
                    .height(dimensionResource(R.dimen._360wdp)),
                contentScale = ContentScale.FillBounds
            )

            // This box sizes itself to its content and sits at the frame's top-left corner;
            // contentAlignment only centres the content within this box.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(
                    dimensionResource(R.dimen._23wdp)
                )
            ) {
                content.invoke()
            }
        }
    }
}
