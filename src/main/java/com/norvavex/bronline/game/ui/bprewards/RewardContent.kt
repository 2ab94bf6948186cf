/*
 * Lays out the inside of one battle-pass reward card as a row. A fixed square holds the reward
 * picture over the glow brush, and a column beside it holds the name and, for some rewards, a
 * price line with the dust icon. Both pictures arrive as MutableState<Bitmap?> and are read during
 * composition, so the card redraws by itself once a caller writes a loaded bitmap into them. Until
 * then their slots stay empty. The outer Row carries the fade, border and padding, so the picture
 * box and the text column share them.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import res.R

/**
 * The body of a reward card ([RewardCard]): the reward's picture ([isItemInItsRowAndColumn], once
 * loaded) on the red glow [shadowBrush] inside the card's white border, its name, and for a reward
 * that is sprayed its dust price with the dust icon ([createRewardRecompositionTrigger]). While the
 * buttons are locked ([rewardIsLoadedState] false) the body is faded. A click on the card is
 * reported by the card's block, so [onItemClick] is not called here.
 */
@Composable
fun RewardContent(
    item: BpRewardsServerItemModel,
    onItemClick: (BpRewardsServerItemModel?, Int, Int, Int) -> Unit,
    isItemInItsRowAndColumn: MutableState<Bitmap?>,
    shadowBrush: Brush,
    shape: RoundedCornerShape,
    rewardInnerCardBorder: BorderStroke,
    rewardIsLoadedState: MutableState<Boolean>,
    createRewardRecompositionTrigger: MutableState<Bitmap?>,
) {
    // The alpha covers the whole row, picture and text alike: 1 when rewardIsLoadedState is true
    // and 0.5 otherwise. The border comes before the padding, so it hugs the card edge and the
    // padding insets the content inside it.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .alpha(if (rewardIsLoadedState.value) 1f else 0.5f)
            .border(rewardInnerCardBorder, shape)
            .padding(dimensionResource(id = R.dimen._5wdp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This square has a fixed size. Its background is drawn even when there is no bitmap, so
        // the glow shows while the picture is still null.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._72wdp))
                .background(shadowBrush, shape),
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Fit with fillMaxSize keeps the whole picture visible inside the square,
            // leaving empty margins instead of cropping.
            isItemInItsRowAndColumn.value?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // weight(1f) gives the text column all the width left after the square, so a long name
        // wraps instead of pushing the picture aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen._6wdp)),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = item.itemName,
                modifier = Modifier.fillMaxWidth(),
                style = MontserratTextStyles.captionSemiBold7(R.dimen._12wdp, textAlign = TextAlign.Start),
            )
            // Both checks are needed. The price line appears only when buttonType is 3, and a null
            // sprayPrice hides it even then, so the text never shows a missing price.
            if (item.buttonType == 3 && item.sprayPrice != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // While the dust bitmap is null, the icon is skipped and only the price text
                    // shows. The icon appears on the recomposition after a bitmap is written into
                    // the state.
                    createRewardRecompositionTrigger.value?.let { dust ->
                        Image(
                            bitmap = dust.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = R.dimen._12wdp)),
                        )
                    }
                    Text(
                        text = item.sprayPrice.toString(),
                        style = MontserratTextStyles.captionSemiBold7(R.dimen._12wdp),
                    )
                }
            }
        }
    }
}
