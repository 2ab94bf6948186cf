/*
 * Renders one rating row inside a click-animated block: place, name and points cells weighted
 * 1:3:2, then a fixed-size prize picture. The picture state is seeded from the item's own bitmap
 * and then filled by CommonRatingItemEffect, which gets the image source, context, a pixel size
 * and the state to write. A click copies the item with whatever bitmap the state holds at that
 * moment, so the receiver gets the loaded picture.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import rating.HolidayEventsRatingItem as RatingItem
import app.ui.theme.MontserratTextStyles

/**
 * One line of the rating block (`RatingItem.renderRatingItem` of its restart holder): the place, the
 * player's name, the points and the place's prize, its picture loaded by [CommonRatingItemEffect]. A
 * click hands the item on with the loaded picture (as `RatingImageLambda` does); highlighted lines
 * have a lighter background.
 */
@Composable
fun CommonRatingItem(
    modifier: Modifier?,
    item: RatingItem,
    isHighlighted: Boolean,
    onItemClick: (RatingItem) -> Unit
) {
    val context = LocalContext.current
    val imageSize = dimensionResource(R.dimen._30wdp)
    // The same size is converted to pixels for the loader, so it can size the picture to the slot
    // it is shown in.
    val imageSizePx = imageSize.dpToPx()
    // Keyed on item, so a new item starts from its own bitmap rather than keeping the previous
    // row's picture.
    val prizeImageBitmap = remember(item) { mutableStateOf<Bitmap?>(item.bitmap) }
    // The load is cancelled and relaunched whenever item changes.
    LaunchedEffect(item) {
        CommonRatingItemEffect(item.image, context, imageSizePx, prizeImageBitmap)
    }
    // A null modifier falls back to the plain Modifier.
    ClickAnimateBlock(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        onClick = { onItemClick(item.copy(bitmap = prizeImageBitmap.value)) }
    ) {
        // The row's height equals the picture size, so the picture sets the row's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageSize)
                .background(if (isHighlighted) Color.White.copy(alpha = 0.15f) else Color.Transparent)
                .padding(horizontal = dimensionResource(R.dimen._4wdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights share the width left after the fixed-size picture: with 120dp left,
            // place gets 20dp, name 60dp and points 40dp.
            Text(text = item.place.toString(), modifier = Modifier.weight(1f), style = MontserratTextStyles.semiBold9())
            Text(text = item.name, modifier = Modifier.weight(3f), style = MontserratTextStyles.semiBold9())
            Text(text = item.points.toString(), modifier = Modifier.weight(2f), style = MontserratTextStyles.semiBold9())
            showBitmap(prizeImageBitmap.value, Modifier.size(imageSize))
        }
    }
}
