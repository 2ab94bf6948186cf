/*
 * Draws one reward card for a case screen as stacked Compose layers: a rounded frame with border,
 * shadow and gradient, rarity-specific decorations, an optional title strip, the reward picture,
 * and an optional bottom row with cost and item count. The picture comes from one of two sources,
 * chosen inside a LaunchedEffect keyed on the reward: an asynchronous render requested from
 * GameRender for movable models, or a bitmap from BitmapLoader otherwise. The bitmap and its draw
 * scale live in remembered state, so a late render result triggers a recomposition.
 * rememberUpdatedState lets the render callback drop results that arrive after the card has moved
 * on to another reward.
 */
package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.extension.IfTrue
import com.norvavex.bronline.game.core.extension.shadowColor as customShadow
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import model.CaseReward
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles
import rarity.CaseRarity

/**
 * Holds the same 1.2 factor that the card applies when drawing rendered model images.
 */
const val SCALE_FOR_RENDER_IMAGES = 1.2f

/**
 * Most defaults are read from reward, so callers override only what differs. Some parameters work
 * differently from their names: cornerRadiusDimen sets the shadow blur, and paddingDimen sets the
 * corner radius of the frame, clip and title strip as well as the padding of the counter row.
 * cornerRadius reaches only RenderCircleItems. width and height are plain dp numbers and are
 * turned back into Dp at each use. index is passed back unchanged through onClick.
 */
@Composable
fun CaseRewardCard(
    modifier: Modifier,
    reward: CaseReward,
    imageSize: Int = 73,
    index: Int = -1,
    rarity: CaseRarity = reward.rarity,
    title: String = reward.name,
    width: Float = dimensionResource(id = DimenIds._110wdp).value,
    height: Float = dimensionResource(id = DimenIds._103wdp).value,
    cornerRadius: Float = 0f,
    cornerRadiusDimen: Int = reward.shadowBlurDimen,
    paddingDimen: Int = DimenIds._6wdp,
    background: Brush = Brush.linearGradient(
        colors = listOf(
            colorResource(id = ColorRes.transparent),
            colorResource(id = ColorRes.transparent)
        )
    ),
    showVisible: Boolean,
    showImage: Boolean = true,
    isGreetingBanner: Boolean = false,
    clickable: Boolean = reward.isClickable,
    circleCount: Int,
    circleSize: Int,
    onClick: (CaseReward, Int) -> Unit = { _, _ -> }
) {
    val titleBrush = Brush.verticalGradient(reward.titleColors.map { colorResource(id = it) })
    // Runs from gradientStartColor at the top to backgroundColor at the bottom, and is painted
    // over a solid backgroundColor fill, so a translucent start colour blends into that fill.
    val cardBrush = Brush.verticalGradient(
        listOf(
            colorResource(id = reward.gradientStartColor),
            colorResource(id = reward.backgroundColor)
        )
    )
    // Stays null until the effect below supplies a bitmap, and is reset to null whenever the
    // reward changes.
    val image = remember { mutableStateOf<Bitmap?>(null) }
    // The effect overwrites this before any bitmap is shown, so the initial 1.2 matters only for
    // the first frame.
    var scale by remember { mutableFloatStateOf(1.2f) }
    val context = LocalContext.current
    // Always holds the newest reward argument. The render callback captures the reward it was
    // started for, so comparing the two tells whether a result is stale.
    val currentReward by rememberUpdatedState(reward)

    // Restarts whenever reward changes. The render callback can still arrive after that, which is
    // why it checks currentReward before writing.
    LaunchedEffect(reward) {
        // Clears the previous reward's picture so it is not shown while the new one is pending.
        if (image.value != null) {
            image.value = null
        }

        if (reward.isModelMovable) {
            // Example: typeOfRender 1 on an ordinary card gives 1.2. Type 0, type 2, or any type
            // on a greeting banner gives 1.0.
            scale = if (reward.renderObject.typeOfRender != 2 && reward.renderObject.typeOfRender != 0 && !isGreetingBanner) {
                1.2f
            } else {
                1.0f
            }

            // Passes renderObject.id twice and zoomRotationId twice, along with three fixed angles
            // and the zoom value. The callback ignores its first argument and stores the bitmap
            // only while this card still shows the reward that started the request.
            GameRender.getInstance().RequestRender(
                reward.renderObject.typeOfRender,
                reward.renderObject.id,
                reward.renderObject.id,
                reward.renderObject.zoomRotationId,
                reward.renderObject.zoomRotationId,
                20.0f,
                180.0f,
                45.0f,
                reward.renderObject.zoomRot
            ) { _, bitmap -> if (currentReward == reward) image.value = bitmap }
        } else {
            // Static images are always drawn unscaled. The loaded bitmap is assigned directly,
            // without the staleness check used for renders.
            scale = 1.0f
            image.value = loadBitmap(context, reward.renderId, 0.0f, 0.0f)
        }
    }
    
    // Paired with indication = null, so taps give no ripple or pressed effect.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Children are drawn in declaration order: frame, content column, shine, then counters on top.
    // cardAlpha fades all of them together, and clicks are accepted only when clickable is true.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .alpha(reward.cardAlpha)
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                enabled = clickable
            ) {
                // Reports the reward from this composition together with the caller-supplied
                // index.
                onClick(reward, index)
            }
    ) {
        // The clip comes after the border and the shadow, so only the two backgrounds are cut to
        // the rounded shape. With the default background, both border stops are transparent and no
        // border line is visible.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(width.dp)
                .height(height.dp)
                .border(
                    width = dimensionResource(id = DimenIds._2wdp),
                    brush = background,
                    shape = RoundedCornerShape(dimensionResource(id = paddingDimen))
                )
                .customShadow(
                    color = colorResource(id = reward.shadowColor),
                    borderRadius = dimensionResource(id = DimenIds._6wdp),
                    blurRadius = dimensionResource(id = cornerRadiusDimen)
                )
                .clip(RoundedCornerShape(dimensionResource(id = paddingDimen)))
                .background(colorResource(id = reward.backgroundColor))
                .background(brush = cardBrush),
            content = {
                when(rarity) {
                    // Passes 3 as the third argument to RenderCircleItems and lays the legendary
                    // pattern image over the circles.
                    CaseRarity.LEGENDARY -> {
                        RenderCircleItems(
                            height.dp, width.dp,
                            3, cornerRadius.dp,
                            circleCount, circleSize
                        )

                        Image(
                            painter = painterResource(
                                id = DrawableRes.reward_card_item_legendary_pattern
                            ),
                            contentDescription = null
                        )
                    }

                    // Drawn exactly like LEGENDARY, pattern included.
                    CaseRarity.PRIZE -> {
                        RenderCircleItems(
                            height.dp, width.dp,
                            3, cornerRadius.dp,
                            circleCount, circleSize
                        )

                        Image(
                            painter = painterResource(
                                id = DrawableRes.reward_card_item_legendary_pattern
                            ),
                            contentDescription = null
                        )
                    }

                    // Gets circles only, with 2 as the third argument and no pattern.
                    CaseRarity.EPIC -> {
                        RenderCircleItems(
                            height.dp, width.dp,
                            2, cornerRadius.dp,
                            circleCount, circleSize
                        )
                    }

                    // Gets circles only, with 1 as the third argument.
                    CaseRarity.RARE -> {
                        RenderCircleItems(
                            height.dp, width.dp,
                            1, cornerRadius.dp,
                            circleCount, circleSize
                        )
                    }

                    // Instead of circles, centres the dust icon above the reward description. Any
                    // other rarity adds nothing inside the frame.
                    CaseRarity.SPRAYED -> {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .width(width.dp)
                                .height(height.dp)
                                .padding(vertical = dimensionResource(DimenIds._10wdp))
                        ) {
                            Image(
                                painter = painterResource(id = DrawableRes.ic_dust),
                                contentDescription = null,
                                contentScale = ContentScale.FillHeight,
                                modifier = Modifier
                                    .height(dimensionResource(DimenIds._35wdp))
                                    .padding(vertical = dimensionResource(DimenIds._5wdp))
                            )

                            Text(
                                text = reward.description,
                                style = MontserratTextStyles
                                    .boldCustomSize(
                                        fontSize = DimenIds._20wsp,
                                        color = Color.White,
                                        textAlign = TextAlign.Center
                                    )
                            )
                        }
                    }

                    else -> {}
                }
            }

        )
        
        // Has the same size as the frame and stacks the title strip and then the picture from the
        // top. The picture takes whatever height the title leaves.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .width(width.dp)
                .height(height.dp)
        ) {
            // showVisible controls both this title strip and the bottom counter row.
            showVisible.IfTrue {
                // Title on a gradient strip
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .width(width.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = dimensionResource(id = paddingDimen),
                                topEnd = dimensionResource(id = paddingDimen)
                            )
                        )
                        .background(brush = titleBrush)
                ) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }

            // Image of case reward, scaled up for rendered models
            if (showImage && !reward.isImageHidden) {
                // graphicsLayer scales only at draw time, so layout still reserves width ×
                // remaining height. With width 110 and scale 1.2, the bitmap is drawn about 132
                // wide around its centre.
                showBitmap(
                    bitmap = image.value,
                    modifier = Modifier
                        .width(width.dp)
                        .fillMaxHeight(1f)
                        .graphicsLayer(scaleX = scale, scaleY = scale),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // Case reward shine
        reward.isShineVisible.IfTrue {
            Box(
                modifier = Modifier
                    .width(width.dp)
                    .height(height.dp)
                    .clip(RoundedCornerShape(dimensionResource(id = paddingDimen)))
            )
        }

        // Bottom row with dust and item counters
        showVisible.IfTrue {
            // Inset by paddingDimen and anchored to the bottom of the card, so the row sits over
            // the lower part of the picture.
            Box(
                modifier = Modifier
                    .width(width.dp)
                    .height(height.dp)
                    .padding(dimensionResource(id = paddingDimen)),
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_dust),
                        contentDescription = null,
                        contentScale = ContentScale.Inside,
                        modifier = Modifier
                            .size(dimensionResource(id = DimenIds._10wdp))
                    )

                    Text(
                        text = "${reward.cost}",
                        color = Color.White
                    )

                    // The weighted spacer pushes the item count and the check icon to the right
                    // edge and keeps the cost at the left.
                    Spacer(Modifier.weight(1f))

                    Text(
                        text = "${reward.countItem}",
                        color = Color.White
                    )

                    // A checkAlpha of 0 hides the icon but keeps its space in the row, so the
                    // count does not shift.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_check_main),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = DimenIds._10wdp))
                            .alpha(reward.checkAlpha)
                    )
                }
            }
        }
    }
}
