/*
 * Draws a square tile for a craft element: a vertical gradient from black to the element's rarity
 * colour, a border that turns green while selected, the element's picture, and an optional
 * clickable label at the bottom. The picture lives in remembered state that starts null and is
 * filled by CraftElementImageLoader, launched from an effect keyed on the element. The tile
 * therefore first renders without a picture and recomposes once the loader writes one.
 */
package com.norvavex.bronline.game.ui.widget.block

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.craft.uiblock.CraftElementImageLoader
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import craftmodel.CraftElement

/**
 * The picture of [element]'s item on its rarity's colour, [size] (a dimension id) square; also
 * called `ElementBlock` in the compiled files. Marked while [selected];
 * with [hasInfo] and an [onVipClick], the Platinum VIP mark under it opens the VIP offer while [enabled].
 */
@Composable
fun ItemBlock(
    size: Int,
    element: CraftElement,
    hasInfo: Boolean,
    selected: Boolean,
    enabled: Boolean,
    onVipClick: (() -> Unit)?,
) {
    // Keyed on element, so a new element starts with fresh null state instead of showing the
    // previous element's picture until its own load finishes.
    val bitmap = remember(element) { mutableStateOf<Bitmap?>(null) }
    val context = LocalContext.current
    // The effect is cancelled and relaunched whenever element changes; the loader gets the state
    // object to write its result into.
    LaunchedEffect(element) { CraftElementImageLoader(element, context, bitmap) }
    // One shape is shared by background and border, so both follow the same rounded corners.
    val shape = RoundedCornerShape(dimensionResource(DimenIds._4wdp))
    Box(
        modifier = Modifier
            .size(dimensionResource(size))
            .background(Brush.verticalGradient(listOf(colorResource(ColorRes.total_black), colorResource(element.colorRes))), shape)
            .border(dimensionResource(DimenIds._1wdp), colorResource(if (selected) ColorRes.dark_medium_green else element.colorRes), shape),
        contentAlignment = Alignment.Center,
    ) {
        // Reading bitmap.value here makes this content recompose when the loader sets the picture.
        showBitmap(bitmap.value, Modifier.size(dimensionResource(size)))
        // The label needs both hasInfo and a callback to appear at all; enabled does not hide it,
        // it only turns its click on or off.
        if (hasInfo && onVipClick != null) {
            Text(
                text = stringResource(R.string.craft_split_with_platinum_vip),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(dimensionResource(DimenIds._4wdp))
                    .clickable(enabled = enabled, onClick = onVipClick),
                style = MontserratTextStyles.customTextStyle(DimenIds._8wsp, colorResource(if (selected) ColorRes.dark_medium_green else ColorRes.white)),
            )
        }
    }
}
