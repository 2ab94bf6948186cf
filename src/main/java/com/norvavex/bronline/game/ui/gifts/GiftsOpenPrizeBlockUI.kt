/*
 * Renders a gift card that flips half a turn around its vertical axis when tapped, then shows the
 * prize instead of the closed gift. A tap sets isFlipRequested, which drives the 0 to 180 degree
 * animation. Once the angle passes 90 degrees, GiftsOpenPrizeRotateEffect swaps the shown picture.
 * Once the angle reaches 180, GiftsOpenPrizeStartAnimEffect turns on the looping rays behind the
 * card. onConfirm fires at the tap and onClick fires when the flip animation ends, and since all
 * flip state is held in remember and never reset here, the card flips at most once while it stays
 * in composition.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.zIndex
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.clickable
import com.norvavex.bronline.game.ui.widget.anim.LottieLoop
import giftstyle.GiftsTopBackground
import giftstyle.GiftsTopText
import resources.R
import androidx.compose.ui.text.style.TextAlign
import theme.TextStyles

/**
 * textValue defaults to GiftsTopText.text(isEnabled), so it follows the same flag that picks the
 * banner brush; when imageBitmap is non-null it takes precedence over rewardImageRes as the
 * revealed picture.
 */
@Composable
fun GiftsOpenPrizeBlockUI(
    modifier: Modifier = Modifier,
    title: String,
    isEnabled: Boolean,
    textValue: AnnotatedString = GiftsTopText.text(isEnabled),
    @DrawableRes giftImageRes: Int,
    @DrawableRes rewardImageRes: Int,
    imageBitmap: ImageBitmap?,
    isClickable: Boolean,
    onClick: () -> Unit,
    onConfirm: () -> Unit
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._6sdp))
    val backgroundBrush = Brush.verticalGradient(
        listOf(colorResource(R.color.black_gray_blue_30), colorResource(R.color.total_black))
    )
    val cardBrush = Brush.verticalGradient(
        listOf(colorResource(R.color.gray_blue_70), colorResource(R.color.black_gray_blue_2))
    )

    // Set by a tap and never cleared here, so it works as a one-way latch for the flip.
    val isFlipRequested = remember { mutableStateOf(false) }
    // Written only by the rotate effect; true selects the revealed prize instead of the closed
    // gift.
    val isRotated = remember { mutableStateOf(false) }
    // Remembered without a key, so a later change of giftImageRes reaches the image only when the
    // rotate effect runs again.
    val imageResId = remember { mutableIntStateOf(giftImageRes) }
    val isStartAnim = remember { mutableStateOf(false) }

    // Setting the latch moves the target from 0 to 180 degrees, so the card turns half a
    // revolution over ANIMATION_DURATION milliseconds.
    val rotationTarget = if (isFlipRequested.value) FULL_ROTATION else 0f
    // finishedListener runs when the tween settles on its target, so onClick fires only after the
    // card has fully turned, about 500 ms after onConfirm.
    val rotationValueLocal = animateFloatAsState(
        targetValue = rotationTarget,
        animationSpec = tween(ANIMATION_DURATION),
        finishedListener = { onClick() }
    )

    // HALF_ROTATION is 90 degrees, where the card is edge-on, so the picture and text swap there
    // unseen; at 45 degrees the gift still shows, at 120 the prize does.
    val isHalf = rotationValueLocal.value >= HALF_ROTATION
    // Exact float comparison holds because the animated value ends exactly on the target of 180.
    val isFinished = rotationValueLocal.value == FULL_ROTATION

    // Keyed on isHalf, so the effect runs on first composition and again each time the angle
    // crosses 90 degrees, not on every frame.
    LaunchedEffect(isHalf) {
        GiftsOpenPrizeRotateEffect(
            isRotateMoreHalf = isHalf,
            imageBitmap = imageBitmap,
            rewardImageRes = rewardImageRes,
            giftImageRes = giftImageRes,
            isRotated = isRotated,
            imageResId = imageResId
        )
    }
    ShowIf(isEnabled) {
        // Keyed on isFinished, so it runs again when the flip reaches 180 degrees and can then
        // latch isStartAnim.
        LaunchedEffect(isFinished) {
            GiftsOpenPrizeStartAnimEffect(isRotationFinished = isFinished, isStartAnim = isStartAnim)
        }
    }

    Box(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen._20sdp))
            .size(
                width = dimensionResource(R.dimen._160sdp),
                height = dimensionResource(R.dimen._184sdp)
            )
            .background(brush = backgroundBrush, shape = shape)
    ) {
        Column {
            // The banner takes HEIGHT_FOR_TOP_TEXT_BOX of the available height, and
            // wrapContentHeight centers the text vertically in it. zIndex 2 keeps it drawn over
            // the card area, whose rays are scaled beyond their bounds.
            Text(
                text = textValue,
                modifier = Modifier
                    .background(brush = GiftsTopBackground.brush(isEnabled), shape = shape)
                    .fillMaxHeight(HEIGHT_FOR_TOP_TEXT_BOX)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .zIndex(2f),
                style = TextStyles.title(R.dimen._10ssp, textAlign = TextAlign.Center)
            )
            // Fills the height left below the banner and centers the card; the rays, when shown,
            // come first and so are drawn behind the card.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f),
                contentAlignment = Alignment.Center
            ) {
                if (isStartAnim.value) {
                    LottieLoop(
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                // Scaled 1.3 times so the rays spread past the card edges.
                                scaleX = SCALE_FOR_RAYS
                                scaleY = SCALE_FOR_RAYS
                            },
                        R.raw.anim_bp_rays,
                        LOTTIE_ITERATIONS
                    )
                }

                Column(
                    modifier = Modifier
                        .graphicsLayer {
                            rotationY = rotationValueLocal.value
                            // cameraDistance is given in pixels, so the constant is multiplied by
                            // density to keep the same perspective depth across screens; a smaller
                            // distance would exaggerate the 3D distortion during the turn.
                            cameraDistance = VALUE_FOR_CAMERA_DISTANCE * density
                        }
                        .fillMaxHeight(HEIGHT_FOR_COLUMN_CARD)
                        .fillMaxWidth(WIDTH_FOR_COLUMN_CARD)
                        .background(colorResource(R.color.black_gray_blue_2), shape)
                        .background(brush = cardBrush, shape = shape)
                        .wrapContentHeight()
                        .clickable(true) {
                            // Taps are ignored unless isClickable; a tap sets the latch and calls
                            // onConfirm at once, before the animation plays.
                            if (isClickable) {
                                isFlipRequested.value = true
                                onConfirm()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Past half a turn the card shows its back, so the content is mirrored back
                    if (imageBitmap != null && isRotated.value) {
                        // Used only after the rotate effect has marked the card rotated and a
                        // bitmap was supplied.
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(WEIGHT_FOR_IMAGE)
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen._6sdp))
                                .graphicsLayer(
                                    rotationY = if (rotationValueLocal.value >= HALF_ROTATION) FULL_ROTATION else 0f
                                ),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // Shows imageResId, which holds the gift before 90 degrees and afterwards
                        // the reward resource if the rotate effect accepted it.
                        Image(
                            painter = painterResource(imageResId.intValue),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(WEIGHT_FOR_IMAGE)
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen._6sdp))
                                .graphicsLayer(
                                    rotationY = if (rotationValueLocal.value >= HALF_ROTATION) FULL_ROTATION else 0f
                                ),
                            contentScale = ContentScale.Fit
                        )
                    }

                    // Before the half turn the front shows the uppercase press-to-open prompt;
                    // after it the back shows the prize title.
                    Text(
                        text = if (rotationValueLocal.value >= HALF_ROTATION) {
                            title
                        } else {
                            stringResource(R.string.upgrade_object_event_press_to_open).uppercase()
                        },
                        modifier = Modifier
                            .weight(WEIGHT_FOR_TEXT)
                            .wrapContentHeight()
                            .graphicsLayer(
                                rotationY = if (rotationValueLocal.value >= HALF_ROTATION) FULL_ROTATION else 0f
                            ),
                        style = TextStyles.body(R.dimen._13ssp, textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }
}


private const val ANIMATION_DURATION = 500
private const val HEIGHT_FOR_TOP_TEXT_BOX = 0.18f
private const val HEIGHT_FOR_COLUMN_CARD = 0.94f
private const val WIDTH_FOR_COLUMN_CARD = 0.8f
private const val WEIGHT_FOR_IMAGE = 0.8f
private const val WEIGHT_FOR_TEXT = 0.2f
private const val VALUE_FOR_CAMERA_DISTANCE = 88
/**
 * 90 degrees, the edge-on point of the 180 degree flip.
 */
private const val HALF_ROTATION = 180f * 0.5f
private const val FULL_ROTATION = 180f
private const val SCALE_FOR_RAYS = 1.3f
private const val LOTTIE_ITERATIONS = 10
