package com.norvavex.bronline.game.ui.gifts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A gift card's content: the built card [GiftItemBlock] (the holder `GiftsPanelLambda` replays
 * `GiftCard`, whose parameters are [GiftItemBlock]'s), given these values by position.
 * [isActive] has no place in the built card and is not read.
 */
@Composable
fun GiftCardContent(
    modifier: Modifier,
    isVisible: Boolean,
    sizeState: Int,
    isSelected: Boolean,
    isActive: Boolean,
    index: Int,
    spacing: Int,
    padding: Int,
    isLoading: Boolean,
    columnCount: Int,
    rowCount: Int,
    onClick: (Int) -> Unit,
    onRetry: () -> Unit,
) {
    GiftItemBlock(
        modifier = modifier,
        isStandard = isVisible,
        itemsCount = sizeState,
        isActive = isSelected,
        cardState = index,
        picLogoUnknown = spacing,
        creatureId = padding,
        isOpenMode = isLoading,
        flipHeight = rowCount,
        flipWidth = columnCount,
        onItemClick = onClick,
        onTurnBlockingLoadingClick = onRetry
    )
}
