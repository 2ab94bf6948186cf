/*
 * Builds the bonus panel of the cases screen: a header row with a title badge and an info button,
 * then a fixed-height scrolling column that stacks a progress bar and a bonus item for each
 * reward. Rewards and their fill fractions are matched by list position, so the two lists must
 * line up. Info taps go to onInfoClick, and item callbacks pass unchanged to each CaseBonusItem.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.ui.cases.TwoToneBar
import bonus.BonusReward
import resources.R
import app.ui.theme.MontserratTextStyles

/**
 * progressBarStatesInFloat holds one fill fraction for the reward at the same index of bonuses,
 * and it must be at least as long as bonuses or the indexing inside the loop throws
 * IndexOutOfBoundsException. maxCount is compared with each reward's countItem to set the max
 * flag, and width is only forwarded to CaseBonusItem.
 */
@Composable
fun BonusBlock(
    modifier: Modifier,
    bonuses: List<BonusReward>,
    progressBarStatesInFloat: List<Float>,
    maxCount: Int,
    width: Int,
    onInfoClick: () -> Unit,
    onItemClick: (Int, Int) -> Unit
) {
    // Remembered across recompositions, so the bonus list keeps its scroll position when the
    // inputs change.
    val scrollState = rememberScrollState()
    // Read once here and passed as outerWidth to every TwoToneBar, so all bars share one width.
    val progressBarWidth = dimensionResource(id = R.dimen._20wdp)

    // Three evenly spaced stops: white at the left edge fades to transparent by the middle, and
    // the right half stays transparent, so the panel border is visible only toward its left side.
    val brushBarBorders = Brush.horizontalGradient(
        listOf(
            colorResource(id = R.color.white),
            colorResource(id = R.color.transparent),
            colorResource(id = R.color.transparent)
        )
    )

    // A dark two-color fill shared by the title badge and the info button, so both header boxes
    // match.
    val brushProgressBar = Brush.horizontalGradient(
        listOf(
            colorResource(id = R.color.gray_blue),
            colorResource(id = R.color.blue_black)
        )
    )

    Column(
        modifier = modifier
    ) {
        // The header has a fixed width, and SpaceBetween pushes the title badge to the start and
        // the info button to the end, leaving the remaining width as the gap between them.
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._10wdp))
                .width(dimensionResource(id = R.dimen._88wdp)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Box(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen._57wdp))
                    .height(dimensionResource(id = R.dimen._21wdp))
                    .border(
                        width = dimensionResource(id = R.dimen._05wdp),
                        color = Color.White,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._2wdp))
                    )
                    .background(brush = brushProgressBar),
                contentAlignment = Alignment.Center
            ) {
                // The x offset is the negative of the border width used on the badge, so the
                // centered title is shifted left by exactly that amount.
                Text(
                    text = stringResource(id = R.string.cases_bonus_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .offset(x = -dimensionResource(id = R.dimen._05wdp)),
                    style = MontserratTextStyles.boldCustomSize(
                        fontSize = R.dimen._9wsp,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // The whole square is the click target, and a tap only calls onInfoClick, with no
            // state change inside this composable.
            Box(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen._21wdp))
                    .height(dimensionResource(id = R.dimen._21wdp))
                    .border(
                        width = dimensionResource(id = R.dimen._05wdp),
                        color = Color.White,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._2wdp))
                    )
                    .background(brush = brushProgressBar)
                    .clickable { onInfoClick() },
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services get no label for the info
                // button.
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen._11wdp))
                )
            }
        }
        // With a fixed height and verticalScroll, rewards past the height are reached by scrolling
        // and the panel does not grow. Padding comes before verticalScroll, so the inset stays
        // fixed while the content scrolls inside it.
        Column(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen._205wdp))
                .background(
                    colorResource(id = R.color.white_15),
                    RoundedCornerShape(dimensionResource(id = R.dimen._2wdp))
                )
                .border(
                    width = dimensionResource(id = R.dimen._1wdp),
                    brush = brushBarBorders,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._2wdp))
                )
                .padding(
                    start = dimensionResource(id = R.dimen._10wdp),
                    top = dimensionResource(id = R.dimen._10wdp),
                    end = dimensionResource(id = R.dimen._10wdp),
                    bottom = dimensionResource(id = R.dimen._6wdp)
                )
                .verticalScroll(scrollState, true)
        ) {
            // Emits one stacked entry per reward, in list order. An empty bonuses list leaves the
            // panel showing only its background and border.
            bonuses.forEachIndexed { index, blocks ->
                val progressBarState = progressBarStatesInFloat[index]
                // Box overlays its children: the bar is placed first, offset by its padding, and
                // CaseBonusItem is drawn on top of it.
                Box(
                    modifier = Modifier
                ) {
                    TwoToneBar(
                        Modifier.padding(
                            start = dimensionResource(id = R.dimen._11wdp),
                            top = dimensionResource(id = R.dimen._17wdp)
                        ),
                        outerWidth = progressBarWidth,
                        fillFraction = progressBarState
                    )

                    // max is true when maxCount reaches the reward's countItem. For example, with
                    // maxCount 10, a countItem of 5 gives true and a countItem of 15 gives false.
                    // enabled is false for every row here.
                    CaseBonusItem(
                        bonus = blocks,
                        max = maxCount >= blocks.countItem,
                        width = width,
                        enabled = false,
                        onBonusClick = onItemClick
                    )
                }
            }
        }
    }
}
