/*
 * Lays out one season pass level as a fixed-width column: the free reward tile, the level number,
 * an optional plus button, then the premium tile. Both the lit state and the plus button come from
 * comparing the 1-based level with currentBpLevel. Each tile resolves its picture once through a
 * fallback chain, and its click hands on the same bitmap that is drawn.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.noRippleClickable
import com.norvavex.bronline.game.ui.talmetix.uiblock.PlusButton
import ec.BonusReward
import res.R

/**
 * One level of the season pass's reward row: the free [topReward] over the level number and the
 * premium [bottomReward] (on [bgFrameVipPlatinum] with the [icVipPlatinumBadgeBitmap] badge). Levels
 * up to [currentBpLevel] are reached and drawn lit; the next one carries the plus button. A press on
 * a tile hands its picture on ([seasonBitmapImage] or [bgRewardFrameVipPlatinum] when the reward has
 * none). Written from its caller, `RewardsRowLambda`.
 */
@Composable
fun PrizeItemBlock(
    topReward: BonusReward,
    bottomReward: BonusReward,
    seasonBitmapImage: Bitmap?,
    index: Int,
    lastIndex: Int,
    currentBpLevel: Int,
    isShadowVisible: Boolean,
    icVipPlatinumBadgeBitmap: Painter,
    bgFrameVipPlatinum: ImageBitmap,
    bgRewardFrameVipPlatinum: Bitmap,
    onPlusBtnClick: () -> Unit,
    onTopClick: (Bitmap) -> Unit,
    onBottomClick: (Bitmap) -> Unit,
) {
    // index is 0-based, so index 4 is level 5.
    val level = index + 1
    // With currentBpLevel 5, levels 1 to 5 are reached; with 0, no level is.
    val isReached = level <= currentBpLevel
    val tileSize = dimensionResource(R.dimen._97wdp)
    val shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp))
    // The chain ends in a non-null bitmap, so topBitmap is never null; the bottom tile skips the
    // season picture and goes straight to the frame.
    val topBitmap = topReward.previewItemImageBitmap ?: seasonBitmapImage ?: bgRewardFrameVipPlatinum
    val bottomBitmap = bottomReward.previewItemImageBitmap ?: bgRewardFrameVipPlatinum
    // One modifier is shared by both tiles, so either both cast a shadow or neither does.
    val shadow = if (isShadowVisible) Modifier.shadow(dimensionResource(R.dimen._4wdp), shape) else Modifier
    // The end gap compares level with lastIndex: with lastIndex 30, levels up to 29 get the 5wdp
    // gap after them and level 30 gets none.
    Column(
        modifier = Modifier
            .width(tileSize)
            .padding(end = if (level < lastIndex) dimensionResource(R.dimen._5wdp) else dimensionResource(R.dimen._0wdp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4wdp))
    ) {
        // Only this top tile switches its background colour with the reached state; the bottom
        // tile's look comes from the frame image instead.
        Box(
            modifier = Modifier
                .size(tileSize)
                .then(shadow)
                .background(colorResource(if (isReached) R.color.gray_blue else R.color.black_gray_blue), shape)
                .noRippleClickable { onTopClick(topBitmap) },
            contentAlignment = Alignment.Center
        ) {
            // Fit keeps the picture's aspect ratio inside the square tile.
            Image(topBitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            Text(topReward.name, style = MontserratTextStyles.customTextStyle(R.dimen._9wsp, textAlign = TextAlign.Center), modifier = Modifier.align(Alignment.BottomCenter))
        }
        Text(level.toString(), style = MontserratTextStyles.customTextStyle(R.dimen._11wsp, textAlign = TextAlign.Center))
        // Only the level right after the current one gets the button: with currentBpLevel 5 that
        // is level 6 (index 5); with 0 it is level 1.
        if (level == currentBpLevel + 1) {
            PlusButton(dimensionResource(R.dimen._0wdp), onPlusBtnClick)
        }
        Box(
            modifier = Modifier
                .size(tileSize)
                .then(shadow)
                .noRippleClickable { onBottomClick(bottomBitmap) },
            contentAlignment = Alignment.Center
        ) {
            // Box draws later children over earlier ones: the stretched frame first, then the
            // reward picture, then the badge at the top-right corner, then the name.
            Image(bgFrameVipPlatinum, null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            Image(bottomBitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            Image(icVipPlatinumBadgeBitmap, null, Modifier.align(Alignment.TopEnd).size(dimensionResource(R.dimen._20wdp)))
            Text(bottomReward.name, style = MontserratTextStyles.customTextStyle(R.dimen._9wsp, textAlign = TextAlign.Center), modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}
