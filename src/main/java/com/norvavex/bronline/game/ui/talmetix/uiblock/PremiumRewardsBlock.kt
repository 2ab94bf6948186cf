/*
 * Lays out a rewards panel as a row. On the left, a column holds two PremiumStatusItem cards. On
 * the right, a horizontally scrolling list of reward items sits over a two-band background. Frame
 * bitmaps and a badge painter are prepared once and passed to rewardsItems together with the
 * current level and the click callbacks. Each time currentBpLevel changes, the list animates to
 * the item whose index equals that level, so list positions and levels share one numbering.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.core.utils.getBitmapFromResource
import com.norvavex.bronline.game.ui.widget.utils.rememberPainterResource
import account.tier.PremiumType
import res.R

@Composable
fun PremiumRewardsBlock(
    modifier: Modifier,

    seasonBitmapImage: Bitmap,
    bgFrameVipPlatinum: Bitmap,
    bgRewardFrameVipPlatinum: Bitmap,

    premiumState: PremiumType,
    isEnabled: Boolean,
    rewardsList: List<Any>,
    currentBpLevel: Int,

    onButtonGetVipClick: () -> Unit,
    onTopItemClick: (Int, Int) -> Unit,
    onBottomItemClick: (Int, Int) -> Unit,
    onPlusBtnClick: () -> Unit

) {
    // The resources come from the composition's context and are only used by the remember blocks
    // below.
    val resources = LocalContext.current.resources
    val listState = rememberLazyListState()
    val platinumBadgePainter = rememberPainterResource(R.drawable.ic_vip_platinum_badge)
    // remember has no key, so the bitmap is decoded on first composition and reused on every
    // recomposition after that.
    val vipFrameBitmap = remember { getBitmapFromResource(resources, R.drawable.ic_vip_frame) }
    val platinumFrameImage = remember {
        // The ImageBitmap conversion also happens only once, inside the same unkeyed remember.
        getBitmapFromResource(resources, R.drawable.bg_frame_vip_platinum).asImageBitmap()
    }
    // Keyed on currentBpLevel, so each new level builds a fresh derived state whose value is that
    // level.
    val levelState = remember(currentBpLevel) { derivedStateOf { currentBpLevel } }

    // Brings the current level into view whenever it changes
    LaunchedEffect(levelState.value) {
        // The item index is the level itself; for example, level 7 scrolls to the eighth item,
        // since indices start at zero.
        listState.animateScrollToItem(levelState.value)
    }

    Row(
        modifier = modifier
    ) {

        Column {
            // This top card is tinted yellow and uses the platinum frame. Its enabled flag and
            // click action come from the caller.
            PremiumStatusItem(
                colorResource(R.color.yellow),
                bgFrameVipPlatinum,
                premiumState,
                false,
                isEnabled,
                onButtonGetVipClick
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._7wdp)))

            // This second card uses the season image and the opposite boolean flag, is always
            // enabled, and is given no click callback.
            PremiumStatusItem(
                colorResource(R.color.gray_blue),
                seasonBitmapImage,
                premiumState,
                true,
                true
            )
        }

        // Stacking the LazyRow after the background column makes the reward items scroll over both
        // bands.
        Box {
            Column {
                // Two 110wdp bands with an 8wdp gap make the background 228wdp tall: the top band
                // is a cropped image and the bottom a gray fill.
                Image(
                    painter = painterResource(R.drawable.bg_rewards_list),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._110wdp)),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8wdp)))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._110wdp))
                        .background(colorResource(R.color.gray_bg), RectangleShape)
                )
            }

            // rewardsItems runs inside the LazyRow content, so the items it adds share listState
            // with the scroll effect above.
            LazyRow(state = listState) {
                rewardsItems(
                    rewardsList,
                    bgRewardFrameVipPlatinum,
                    currentBpLevel,
                    platinumBadgePainter,
                    vipFrameBitmap,
                    platinumFrameImage,
                    onPlusBtnClick,
                    onTopItemClick,
                    onBottomItemClick
                )
            }
        }

    }

}
