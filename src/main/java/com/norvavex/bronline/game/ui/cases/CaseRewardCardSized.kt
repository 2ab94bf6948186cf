package com.norvavex.bronline.game.ui.cases

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import model.CaseReward

/**
 * The reward card in the form [com.norvavex.bronline.game.ui.cases.ui.CaseScreenContent] calls it:
 * the card of `CaseRewardCardKt.kt` at [imageWidth] x [imageHeight], its corners and padding
 * [paddingId], framed by [backgroundBrush], the rarity circles [iconSizeId] apart; a blocked card
 * takes no tap. [maxLines], [isSelected], [isOpened] and [textWidthId] change nothing that card draws.
 */
@Composable
fun CaseRewardCard(
    modifier: Modifier,
    reward: CaseReward,
    imageWidth: Dp,
    imageHeight: Dp,
    maxLines: Int,
    selectedIndex: Int,
    paddingId: Int,
    backgroundBrush: Brush,
    isSelected: Boolean,
    isOpened: Boolean,
    isBlocked: Boolean,
    iconSizeId: Int,
    textWidthId: Int
) = CaseRewardCard(
    modifier = modifier,
    reward = reward,
    index = selectedIndex,
    width = imageWidth.value,
    height = imageHeight.value,
    paddingDimen = paddingId,
    background = backgroundBrush,
    showVisible = true,
    clickable = !isBlocked,
    circleCount = paddingId,
    circleSize = iconSizeId
)
