/*
 * Wraps a season pass level in a Box that carries the caller's modifier and an alpha, then
 * forwards every other argument unchanged to the inner PrizeItemBlock overload. That overload
 * takes no modifier or alpha, so this wrapper is where a caller positions and fades a level as a
 * whole.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import ec.BonusReward

/**
 * A level's two prize tiles (target of the restart holder `ImageBlockContent`): the built
 * [PrizeItemBlock] inside [modifier], drawn at [alpha].
 */
@Composable
fun PrizeItemBlock(
    modifier: Modifier,
    topReward: BonusReward,
    bottomReward: BonusReward,
    seasonBitmapImage: Bitmap?,
    index: Int,
    lastIndex: Int,
    currentBpLevel: Int,
    isShadowVisible: Boolean,
    alpha: Float,
    icVipPlatinumBadgeBitmap: Painter,
    bgRewardFrameVipPlatinum: Bitmap,
    bgFrameVipPlatinum: ImageBitmap,
    onPlusBtnClick: () -> Unit,
    onTopClick: (Bitmap) -> Unit,
    onBottomClick: (Bitmap) -> Unit,
) {
    // Alpha on the outer box fades everything inside it at once: both tiles, the level number and
    // the plus button.
    Box(modifier = modifier.alpha(alpha)) {
        // With no modifier or alpha passed, this call resolves to the other overload, not back to
        // this function.
        PrizeItemBlock(
            topReward = topReward,
            bottomReward = bottomReward,
            seasonBitmapImage = seasonBitmapImage,
            index = index,
            lastIndex = lastIndex,
            currentBpLevel = currentBpLevel,
            isShadowVisible = isShadowVisible,
            icVipPlatinumBadgeBitmap = icVipPlatinumBadgeBitmap,
            bgFrameVipPlatinum = bgFrameVipPlatinum,
            bgRewardFrameVipPlatinum = bgRewardFrameVipPlatinum,
            onPlusBtnClick = onPlusBtnClick,
            onTopClick = onTopClick,
            onBottomClick = onBottomClick,
        )
    }
}
