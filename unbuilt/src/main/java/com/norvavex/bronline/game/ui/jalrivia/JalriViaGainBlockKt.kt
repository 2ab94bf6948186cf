/*
 * Draws one fixed-height event row that switches between a collapsed info card and an expanded
 * reward list. One transition keyed on isActive drives four animated values. They grow the info
 * card's start padding and slide the list's offset to zero. Two opposite alphas fade the list in
 * and the info badge out. Both children are pinned to the same top-start corner, so only these
 * animated values keep them apart. The info card's callbacks are bound to this row's index before
 * going up.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.norvavex.bronline.R
import jalrivia.EventBannerData

@Composable
fun JalriViaGainBlock(
    index: Int,
    count: Int,
    icon: Bitmap,
    banner: Bitmap,
    isActive: Boolean,
    background: Bitmap,
    overlay: Bitmap,
    badge: Bitmap,
    jalriViaGainBlockData: EventBannerData,
    isSelected: Boolean,
    startTime: Long,
    endTime: Long,
    rewardsList: List<JalriViaGainReward>,
    onExpandButtonClick: (Int) -> Unit,
    onClickPlusButton: (Int) -> Unit,
    onItemClick: (Int, Int) -> Unit,
    onButtonGainLvlUp: () -> Unit
) {
    // All block animations follow the selected state
    val transition = updateTransition(targetState = isActive, label = "selected state")
    // When active, the info card is pushed 656wdp to the right. When collapsed it sits at the
    // start edge.
    val infoPadding by transition.animateDp(
        transitionSpec = { tween() }
    ) { selected ->
        if (selected) dimensionResource(R.dimen._656wdp) else dimensionResource(R.dimen._0wdp)
    }
    // The list waits 502wdp to the right while inactive and slides to the start edge when active.
    // With infoPadding, this leaves the list on the left and the info card beside it.
    val listOffset by transition.animateDp(
        transitionSpec = { tween() }
    ) { selected ->
        if (selected) dimensionResource(R.dimen._0wdp) else dimensionResource(R.dimen._502wdp)
    }
    // This fades out as expandedAlpha fades in, so halfway through the tween both are 0.5.
    val collapsedAlpha by transition.animateFloat(
        transitionSpec = { tween() }
    ) { selected ->
        if (selected) 0f else 1f
    }
    val expandedAlpha by transition.animateFloat(
        transitionSpec = { tween() }
    ) { selected ->
        if (selected) 1f else 0f
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen._228wdp))
    ) {
        // The list is declared before the info card, so the info card is drawn above it where they
        // overlap.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (infoRef, listRef) = createRefs()

            JalriViaGainBlockList(
                modifier = Modifier
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .offset(x = listOffset)
                    .alpha(expandedAlpha),
                count = count,
                banner = banner,
                background = background,
                isSelected = isSelected,
                rewardsList = rewardsList,
                onItemClick = onItemClick,
                onButtonUpLevelClick = onButtonGainLvlUp
            )

            JalriViaGainBlockInfo(
                modifier = Modifier
                    .constrainAs(infoRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(start = infoPadding),
                icon = icon,
                badge = badge,
                overlay = overlay,
                badgeAlpha = collapsedAlpha,
                jalriViaGainBlockData = jalriViaGainBlockData,
                startTime = startTime,
                endTime = endTime,
                onExpandButtonClick = { onExpandButtonClick(index) },
                onClickPlusButton = { onClickPlusButton(index) }
            )
        }
    }
}
