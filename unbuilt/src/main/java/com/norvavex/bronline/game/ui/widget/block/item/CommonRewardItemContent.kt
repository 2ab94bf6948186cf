/*
 * Builds one reward item as a Box that stacks a ConstraintLayout holding PrizeCardContent and an
 * optional overlay. Every parameter except modifier and modifierValue is handed straight to
 * PrizeCardContent. So this function decides only the layout's modifier and whether the overlay
 * appears. The bitmap and toggle state are owned by the caller.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import reward.BonusReward

@Composable
private fun CommonRewardItemContent(
    modifier: Modifier,
    modifierValue: Float,
    prizeItem: BonusReward,
    accentColor: Color,
    isActive: Boolean,
    itemWidth: Float,
    itemHeight: Float,
    background: z1.o0_2,
    borderWidth: Float,
    borderStyle: z1.r0_2,
    itemShape: o0.e_2,
    contentPadding: a0.e0_2,
    titleSize: Float,
    titleStyle: d3.q1_2,
    iconSize: Float,
    spacing: Float,
    textColor: Color,
    iconPainter: e2.c_2,
    imageSize: Float,
    prizeImage: Bitmap?,
    toggleState: MutableState<Boolean>,
    countStyle: d3.q1_2,
    title: String,
    descriptionStyle: d3.q1_2,
) {
    Box {
        // The layout's modifier is the caller's modifier passed through an.b_2.a together with
        // modifierValue, rather than the bare modifier.
        ConstraintLayout(modifier = an.b_2.a(modifier, modifierValue)) {
            PrizeCardContent(
                isActive,
                itemWidth,
                itemHeight,
                prizeItem,
                background,
                borderWidth,
                borderStyle,
                itemShape,
                contentPadding,
                accentColor,
                titleSize,
                titleStyle,
                iconSize,
                spacing,
                textColor,
                iconPainter,
                imageSize,
                prizeImage,
                toggleState,
                countStyle,
                title,
                descriptionStyle
            )
        }

        // Overlay drawn centered on top of the item content
        if (prizeItem.hasOverlay() && prizeItem.isOverlayVisible()) {
            // Appears only when the reward both has an overlay and reports it visible; its
            // modifier is Modifier given to g_2.e with 0.6f, then centered inside the Box.
            RewardOverlay(
                androidx.compose.foundation.layout.g_2.e(Modifier, 0.6f).align(Alignment.Center),
                accentColor
            )
        }
    }
}
