/*
 * Draws the case-opening screen from animated values, resources and callbacks that the caller
 * passes in. Calling invoke emits three siblings: a cross-shaped glow, a one-shot Lottie animation
 * once its composition is loaded, and a column with a title row above a centred reward area, so
 * the caller's layout decides how they overlap. isExpanded picks one of two states: expanded shows
 * the reward preview strip and a price button faded by expandedHeight, collapsed shows a skip
 * button and a "press for next" text faded by expandedOffset. The Animatable fields are only read
 * through .value here, so recomposition follows each frame while the animations are run elsewhere.
 * hasNextState is read both by the next-text click and by the price-button row.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.showSkipButton as SkipButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.cases.CaseItemCard
import com.norvavex.bronline.game.ui.cases.CaseRewardCard
import com.norvavex.bronline.game.ui.cases.uiblock.CasesBottomRewardItem
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapWidget
import model.CaseReward
import pricebutton.showPriceButton as PriceButton
import app.ui.theme.MontserratTextStyles
import java.util.Locale

/**
 * Holds every input of one screen state as a constructor value, so a new instance is needed when a
 * non-state field such as isExpanded, caseItem or a resource id changes. The Animatable fields act
 * as moving offsets, scales, rotations or alphas, and the MutableState fields let the drawn
 * bitmaps, the Lottie composition and the enabled state change without a new instance.
 */
class CaseScreenContent(
    val sizeState: Animatable<Float, AnimationVector1D>,
    val colorId: Int,
    val caseItemState: MutableState<LottieComposition?>,
    val imageSize: Animatable<Float, AnimationVector1D>,
    val imageListener: LottieClipSpec,
    val titleResId: Int,
    val offsetX: Animatable<Float, AnimationVector1D>,
    val titleStyle: Brush,
    val isExpanded: Boolean,
    val expandedHeight: Animatable<Float, AnimationVector1D>,
    val previewImage: Bitmap?,
    val previewSize: Int,
    val previewIndex: Int,
    val expandedOffset: Animatable<Float, AnimationVector1D>,
    val onCloseAction: () -> Unit,
    val pageIndexState: State<Int>,
    val contentHeight: Float,
    val hasNextState: MutableState<Boolean>,
    val onNextAction: () -> Unit,
    val bottomOffset: Animatable<Float, AnimationVector1D>,
    val cardId: Int,
    val cardType: Int,
    val cardCount: Int,
    val selectedIndex: Int,
    val cardBitmap: Bitmap?,
    val caseItem: CaseReward,
    val descriptionStyle: Brush,
    val iconSize: Animatable<Float, AnimationVector1D>,
    val iconPadding: Animatable<Float, AnimationVector1D>,
    val buttonSize: Animatable<Float, AnimationVector1D>,
    val iconState: MutableState<Bitmap?>,
    val infoId: Int,
    val infoTextId: Int,
    val promptText: String,
    val infoStyleId: Int,
    val buttonTextId: Int,
    val nameResId: Int,
    val onButtonClick: () -> Unit,
    val extraId: Int,
    val extraAction: () -> Unit,
    val extraFlags: Int,
) {
    // Must be called inside a composition; reading sizeState, imageSize, offsetX and the other
    // animatables here subscribes this function to their changes.
    @Composable
    operator fun invoke() {
        // Cross-shaped glow behind the case
        Box(modifier = Modifier.scale(sizeState.value, sizeState.value)) {
            // Squashing the 400wdp square to 0.2 of its width gives a bar about 80 wide and 400
            // tall, drawn about its centre; scale changes drawing only, so the layout still takes
            // the full square.
            drawGradientBox(
                Modifier.size(dimensionResource(R.dimen._400wdp)).scale(0.2f, 1f),
                colorResource(colorId)
            )
            // The matching horizontal bar, about 400 wide and 80 tall, crosses the first at the
            // centre; both take their tint from colorId.
            drawGradientBox(
                Modifier.size(dimensionResource(R.dimen._400wdp)).scale(1f, 0.2f),
                colorResource(colorId)
            )
        }
        // The composition stays null until it is loaded, so nothing is drawn before then rather
        // than an empty animation.
        if (caseItemState.value != null) {
            // iterations = 1 plays the range given by imageListener once and then holds, and
            // imageSize scales the whole full-size animation evenly.
            LottieAnimation(
                composition = caseItemState.value,
                modifier = Modifier.scale(imageSize.value, imageSize.value).fillMaxSize(),
                clipSpec = imageListener,
                iterations = 1
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pushes the title to the left edge and the preview strip or skip button
            // to the right, and the negative offset moves the whole row 45wdp further left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen._16wdp),
                        bottom = dimensionResource(R.dimen._15wdp)
                    )
                    .offset(x = -dimensionResource(R.dimen._45wdp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Locale.ROOT keeps the upper-casing the same on every device, so a device
                // language such as Turkish cannot change how the letter i is converted.
                val title = stringResource(titleResId).uppercase(Locale.ROOT)
                val titleTextStyle = MontserratTextStyles.textStyle(R.dimen._20wsp, Color.White, TextAlign.Center)
                // The title box has a fixed size of 371 by 51wdp, filled with the titleStyle
                // brush; wrapContentHeight centres the text vertically inside it, and offsetX
                // slides it sideways in dp.
                Text(
                    text = title,
                    modifier = Modifier
                        .offset(x = offsetX.value.dp)
                        .height(dimensionResource(R.dimen._51wdp))
                        .width(dimensionResource(R.dimen._371wdp))
                        .background(titleStyle)
                        .wrapContentHeight(),
                    style = titleTextStyle
                )
                // The expanded branch fades in by expandedHeight used as an alpha, while the
                // collapsed branch fades by expandedOffset, so the two states can cross-fade if
                // both values are animated.
                if (isExpanded) {
                    // pageIndexState.value is read here, so a change of page recomposes the strip
                    // along with previewSize and previewIndex.
                    CasesBottomRewardItem(
                        Modifier.alpha(expandedHeight.value),
                        previewImage,
                        Modifier
                            .width(dimensionResource(R.dimen._197wdp))
                            .height(dimensionResource(R.dimen._17wdp))
                            .padding(end = dimensionResource(R.dimen._24wdp)),
                        R.dimen._17wdp,
                        previewSize,
                        pageIndexState.value,
                        previewIndex,
                        false
                    )
                } else {
                    // Only a tap on the skip button reaches onCloseAction in this screen.
                    SkipButton(
                        modifier = Modifier
                            .alpha(expandedOffset.value)
                            .padding(
                                horizontal = dimensionResource(R.dimen._20wdp),
                                vertical = dimensionResource(R.dimen._10wdp)
                            ),
                        onClickToSkipButton = { onCloseAction() }
                    )
                }
            }
            // Fills what the title row leaves and centres the reward row and the bottom controls
            // in it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // contentHeight is applied as horizontal padding in dp on both sides of the reward
                // row.
                Row(
                    modifier = Modifier.padding(horizontal = contentHeight.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this box the width left over after CaseItemCard, and the
                    // reward card and flying icon are stacked inside it.
                    Box(
                        modifier = Modifier
                            .offset(x = dimensionResource(R.dimen._2wdp))
                            .weight(1f)
                    ) {
                        val rewardHeight = dimensionResource(R.dimen._220wdp)
                        val rewardWidth = dimensionResource(R.dimen._230wdp)
                        // The reward card is drawn with every flag false and fades by
                        // expandedOffset, so it shows only in the collapsed state once that value
                        // rises.
                        CaseRewardCard(
                            modifier = Modifier.alpha(expandedOffset.value),
                            reward = caseItem,
                            imageWidth = rewardWidth,
                            imageHeight = rewardHeight,
                            maxLines = 2,
                            selectedIndex = selectedIndex,
                            paddingId = R.dimen._12wdp,
                            backgroundBrush = descriptionStyle,
                            isSelected = false,
                            isOpened = false,
                            isBlocked = false,
                            iconSizeId = R.dimen._50wdp,
                            textWidthId = R.dimen._88wdp
                        )
                        // Drawn over the reward card: iconSize shifts it horizontally in dp,
                        // iconPadding rotates it in degrees and buttonSize scales it, three
                        // animatables that together move the icon.
                        Box(
                            modifier = Modifier
                                .offset(x = iconSize.value.dp)
                                .rotate(iconPadding.value)
                                .scale(buttonSize.value, buttonSize.value),
                            contentAlignment = Alignment.Center
                        ) {
                            // iconState is read as state, so the bitmap appears as soon as the
                            // caller sets it.
                            BitmapWidget(
                                iconState.value,
                                Modifier
                                    .height(dimensionResource(R.dimen._210wdp))
                                    .width(dimensionResource(R.dimen._230wdp)),
                                ContentScale.Fit
                            )
                        }
                    }
                    // The item card slides horizontally by bottomOffset in dp, and the trailing
                    // block supplies its hint content.
                    CaseItemCard(
                        Modifier
                            .height(dimensionResource(R.dimen._197wdp))
                            .offset(x = bottomOffset.value.dp),
                        cardId,
                        cardType,
                        R.dimen._200wdp,
                        count = cardCount,
                        selectedIndex = selectedIndex,
                        bitmap = cardBitmap,
                        scale = 1.6f,
                        isAnimated = true
                    ) {
                        // A new CaseHintContent is built and invoked on each recomposition of this
                        // block, so it always reflects the current isExpanded and expandedOffset.
                        CaseHintContent(infoId, isExpanded, infoTextId, promptText, expandedOffset, infoStyleId)()
                    }
                }
                // Buttons exist only in the expanded state, fading in by expandedHeight with 20wdp
                // of space above them.
                if (isExpanded) {
                    Row(
                        modifier = Modifier
                            .alpha(expandedHeight.value)
                            .padding(top = dimensionResource(R.dimen._20wdp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val buttonText = stringResource(nameResId).uppercase(Locale.ROOT)
                        // hasNextState.value is passed as read during this composition, so the
                        // button recomposes whenever that flag changes.
                        PriceButton(
                            buttonTextId,
                            0,
                            null,
                            null,
                            null,
                            buttonText,
                            1f,
                            hasNextState.value,
                            onBtnClick = { onButtonClick() }
                        )
                        // The extra button exists only when the reward reports hasExtra(); it
                        // receives hasNextState itself rather than its current value.
                        ShowIf(caseItem.hasExtra()) {
                            CaseActionButtonContent(
                                buttonTextId,
                                extraId,
                                hasNextState,
                                extraAction,
                                caseItem,
                                extraFlags
                            )()
                        }
                    }
                } else {
                    // Collapsed-state prompt in the white_40 colour, fading by expandedOffset.
                    val nextText = stringResource(R.string.cases_press_for_next)
                    val nextTextStyle = MontserratTextStyles.textStyle(
                        R.dimen._24wsp,
                        colorResource(R.color.white_40)
                    )
                    Text(
                        text = nextText,
                        modifier = Modifier
                            .alpha(expandedOffset.value)
                            .padding(
                                horizontal = dimensionResource(R.dimen._30wdp),
                                vertical = dimensionResource(R.dimen._20wdp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = hasNextState.value,
                                onClick = { onNextAction() }
                            ),
                        style = nextTextStyle
                    )
                }
            }
        }
    }
}
