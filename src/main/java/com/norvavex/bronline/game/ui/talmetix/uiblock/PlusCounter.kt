/*
 * Draws a level counter: a horizontal yellow-on-black progress strip with a round badge centred
 * over it and a plus button laid on top. Everything stacks in one centred Box, so children paint
 * in order: strip, then badge, then button. Premium users get a larger yellow-rimmed badge that
 * shows vipIcon. Everyone else gets a small badge with the level number, whose rim colour depends
 * on progress. The button's offset depends on the level and on isWithoutOffset.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.coloredShadow
import com.norvavex.bronline.game.ui.activetask.rememberIntState
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.progress.ThumbSlider
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * Passed as scaleY to the progress strip below; a top-level public constant, so other code in the
 * package can read it too.
 */
const val STRIP_SCALE = 1.015f

/**
 * progress is read against a maximum of 100. badgeSize only affects the premium badge, and
 * borderColorId only the non-premium one.
 */
@Composable
fun drawPlusCounter(
    modifier: Modifier,
    level: Int,
    vipIcon: Bitmap,
    isPremium: Boolean,
    isPlusBtnVisible: Boolean,
    borderColorId: Int,
    progress: Int,
    progressHeight: Dp,
    badgeSize: Dp,
    isWithoutOffset: Boolean,
    onClickPlusBtn: () -> Unit
) {
    // Yellow fills the progress part, while black serves as both the track and the strip border.
    val yellowBrush = SolidColor(colorResource(R.color.yellow))
    val blackBrush = SolidColor(colorResource(R.color.black))
    val transparentBrush = SolidColor(colorResource(R.color.transparent))

    // Only level 1 or isWithoutOffset gives a zero offset; for example, level 1 gives 0 and level
    // 5 without the flag gives minus 10wdp, handed to PlusButton.
    val plusOffsetY = if (level != 1 && !isWithoutOffset) {
        -dimensionResource(R.dimen._10wdp)
    } else {
        -dimensionResource(R.dimen._0wdp)
    }

    // The level badge border stays transparent until half of the progress is reached
    val borderColorState = rememberIntState(if (progress < 50) R.color.transparent else borderColorId)

    // Fills whatever area the caller's modifier grants and centres every layer in it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fixes the strip's height to progressHeight, while its width follows the parent.
        Box(modifier = Modifier.height(progressHeight)) {
            // Draws a clipped horizontal bar with the thumb hidden and no thumb image; for
            // example, progress 40 fills 40 of 100.
            ThumbSlider(
                Modifier.fillMaxSize(),
                progress,
                100,
                trackBrush = blackBrush,
                progressBrush = yellowBrush,
                borderBrush = blackBrush,
                thumbBitmap = null,
                backgroundBrush = transparentBrush,
                thumbResId = 0,
                isVertical = false,
                isReversed = false,
                scaleY = STRIP_SCALE,
                isClipped = true,
                contentScale = ContentScale.FillWidth,
                isThumbVisible = false
            )
        }

        // The premium badge ignores level and the progress-based border colour entirely.
        if (isPremium) {
            Box(
                modifier = Modifier
                    .size(badgeSize)
                    .coloredShadow(
                        colorResource(R.color.yellow),
                        borderRadius = dimensionResource(R.dimen._30wdp),
                        blurRadius = dimensionResource(R.dimen._4wdp)
                    )
                    .border(dimensionResource(R.dimen._1sdp), colorResource(R.color.yellow), CircleShape)
                    .background(colorResource(R.color.black_gray_blue), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A dark blurred disc behind the icon gives it a shaded backdrop inside the badge.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._20wdp))
                        .coloredShadow(
                            colorResource(R.color.total_black),
                            borderRadius = dimensionResource(R.dimen._30wdp),
                            blurRadius = dimensionResource(R.dimen._9wdp)
                        )
                )
                // Added after the shadow box, so the icon paints over it.
                showBitmap(
                    vipIcon,
                    Modifier.size(dimensionResource(R.dimen._26wdp))
                )
            }
        } else {
            // The non-premium badge has a fixed size of 22wdp and does not use badgeSize.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._22wdp))
                    .border(
                        dimensionResource(R.dimen._1wdp),
                        colorResource(borderColorState.intValue),
                        CircleShape
                    )
                    .background(colorResource(R.color.black_gray_blue), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A dark glow sits under the level text, smaller and less blurred than the premium
                // one.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._16wdp))
                        .coloredShadow(
                            colorResource(R.color.total_black),
                            borderRadius = dimensionResource(R.dimen._30wdp),
                            blurRadius = dimensionResource(R.dimen._5wdp)
                        )
                )
                // The level is shown as a plain integer, so 12 renders as "12".
                Text(
                    text = level.toString(),
                    style = MontserratTextStyles.textStyle(R.dimen._11wsp)
                )
            }
        }

        // As the last child of the outer Box, the plus button is laid over both the strip and the
        // badge.
        ShowIf(isPlusBtnVisible) {
            PlusButton(plusOffsetY, onClickPlusBtn)
        }
    }
}
