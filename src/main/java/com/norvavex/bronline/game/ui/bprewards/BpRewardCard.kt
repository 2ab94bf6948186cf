/*
 * Draws one reward card in Compose: a fixed-size outer box holding a rounded, darker inner box
 * and, when the item's alarm count is positive, an alarm icon in the top-end corner. Two launched
 * effects fill bitmap states, a dust image once and a reward image per item, and both states are
 * handed to RewardContent. An empty item shows a dimmed label and icon with no click handling. Any
 * other item sits inside ClickableBlock, which shares isEnabledState and forwards clicks to
 * onItemClick.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.ui.widget.block.ClickableBlock
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * Opacity for the whole empty-card column, so its label and icon both show at 40 percent.
 */
private const val ALPHA_FOR_EMPTY_CARD = 0.4f

@Composable
fun RewardCard(
    modifier: Modifier,
    item: BpRewardsServerItemModel,
    columnCount: Int,
    rowIndex: Int,
    isEnabledState: MutableState<Boolean>,
    onItemClick: (BpRewardsServerItemModel?, Int, Int, Int) -> Unit
) {
    val context = LocalContext.current
    // Diagonal gradient from blue_black to total_black, used as the inner box background for empty
    // and filled items alike.
    val bpPdrClaimedBrush = Brush.linearGradient(
        listOf(colorResource(id = R.color.blue_black), colorResource(id = R.color.total_black))
    )
    val shadowRadius = dimensionResource(id = R.dimen._50wdp)
    // Shadow radius converted from dp to pixels
    val redShadowColor = shadowRadius.dpToPx()
    // With three evenly spaced stops, red stays solid from the centre out to half of the pixel
    // radius and then fades to black at the full radius. RewardContent gets this brush as its
    // shadow brush.
    val redBrush = Brush.radialGradient(
        colors = listOf(
            colorResource(id = R.color.red),
            colorResource(id = R.color.red),
            colorResource(id = R.color.total_black)
        ),
        radius = redShadowColor
    )
    // The same dimension is used as the corner radius of rewardCardShape and of the inner box
    // background.
    val rewardCardBorderWidth = dimensionResource(id = R.dimen._2wdp)
    val rewardCardShape = RoundedCornerShape(rewardCardBorderWidth)
    // This thin white stroke is not drawn here; it goes to RewardContent as its inner border.
    val rewardInnerCardBorderWidth = dimensionResource(id = R.dimen._05wdp)
    val rewardInnerCardBorder = BorderStroke(
        width = rewardInnerCardBorderWidth,
        color = Color.White
    )
    // Both states hold a bitmap and stay null until the loads set them. The reward's is kept per
    // item, so a render finished for an earlier item cannot replace the current item's image.
    val clickedState = remember(item) { mutableStateOf<Bitmap?>(null) }
    // Not keyed on item, so the dust bitmap survives item changes and is loaded only by the effect
    // below.
    val isHoveredState = remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on Unit, this runs once when the card enters composition and does not restart for a
    // new item.
    LaunchedEffect(Unit) {
        loadDustBitmap(
            dustBitmap = isHoveredState,
            context = context
        )
    }

    // Restarts whenever item changes and cancels the earlier run; columnCount is passed as the
    // render size.
    LaunchedEffect(key1 = item) {
        BpRewardsImageLoadEffect(
            rewardImage = clickedState,
            item = item,
            context = context,
            renderSize = columnCount
        )
    }

    // The outer box is 238 by 92 wdp and the centred inner box is 228 by 82 wdp, which leaves a 5
    // wdp margin on each side for the alarm icon to overhang.
    Box(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen._238wdp))
            .height(dimensionResource(id = R.dimen._92wdp))
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen._228wdp))
                .height(dimensionResource(id = R.dimen._82wdp))
                .align(Alignment.Center)
                .background(
                    brush = bpPdrClaimedBrush,
                    shape = RoundedCornerShape(rewardCardBorderWidth)
                )
        ) {
            // Empty items get no ClickableBlock, so this card cannot be clicked.
            if (item.isEmptyItem()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(ALPHA_FOR_EMPTY_CARD),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.bp_rewards_empty).uppercase(),
                        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._6wdp), top = dimensionResource(id = R.dimen._8wdp)),
                        style = MontserratTextStyles.captionSemiBold7(R.dimen._12wdp, textAlign = TextAlign.Center)
                    )

                    // The icon's drawable id is taken directly from rowIndex and tinted white.
                    Icon(
                        painter = painterResource(id = rowIndex),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen._37wdp)),
                        tint = colorResource(id = R.color.white)
                    )
                }
            } else {
                // A click on the block reports the item with zeros. RewardContent gets
                // onItemClick itself for its own calls.
                ClickableBlock(
                    modifier = Modifier.fillMaxSize(),
                    expanded = false,
                    isOpenState = isEnabledState,
                    onClick = { onItemClick(item, 0, 0, 0) }
                ) {
                    // The per-item reward bitmap is passed as isItemInItsRowAndColumn.
                    // isEnabledState goes in as rewardIsLoadedState and is the same state as the
                    // block's isOpenState. The dust bitmap is passed as
                    // createRewardRecompositionTrigger.
                    RewardContent(
                        item = item,
                        onItemClick = onItemClick,
                        isItemInItsRowAndColumn = clickedState,
                        shadowBrush = redBrush,
                        shape = rewardCardShape,
                        rewardInnerCardBorder = rewardInnerCardBorder,
                        rewardIsLoadedState = isEnabledState,
                        createRewardRecompositionTrigger = isHoveredState
                    )
                }
            }
        }

        // Drawn after the inner box so it sits on top. It shows only for a count above zero.
        if (item.isHaveAlarm > 0) {
            Image(
                painter = painterResource(id = R.drawable.ic_alarm),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(dimensionResource(id = R.dimen._17wdp))
            )
        }
    }
}
