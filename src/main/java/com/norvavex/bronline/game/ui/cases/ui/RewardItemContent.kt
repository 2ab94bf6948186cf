/*
 * Lays out the full-screen card that reveals a single reward: backdrop bitmap, looping animation,
 * glow, title plate, stars, the reward picture, a hint line and a tap area. Every moving part is
 * scaled by one of the Animatables the caller owns. This composable only reads their values, so
 * each animation frame recomposes the parts that read them. The children are emitted without a
 * wrapping container, so how they stack depends on the caller's layout. Taps anywhere go to
 * onNextTopClick, but only while the caller keeps cardEnabled true.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.R.raw as RawRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.anim.LottieLoop as RawResAnimation
import com.norvavex.bronline.game.ui.widget.other.GlowEffect
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapImage

@Composable
fun RewardItemContent(
    cardScale: Animatable<Float, AnimationVector1D>,
    backgroundBitmap: Bitmap?,
    onNextTopClick: () -> Unit,
    innerScale: Animatable<Float, AnimationVector1D>,
    textSize: Animatable<Float, AnimationVector1D>,
    titleScale: Animatable<Float, AnimationVector1D>,
    itemText: String,
    textStarsSizes: Animatable<Float, AnimationVector1D>,
    bitmapTexture: Bitmap?,
    imageSizes: Animatable<Float, AnimationVector1D>,
    buttonsTextSize: Animatable<Float, AnimationVector1D>,
    cardEnabled: MutableState<Boolean>
) {
    // The backdrop and the animation share cardScale, so they grow and shrink together; FillBounds
    // stretches the bitmap without keeping its aspect ratio.
    BitmapImage(
        backgroundBitmap,
        Modifier.scale(cardScale.value).fillMaxSize(),
        ContentScale.FillBounds
    )
    RawResAnimation(
        Modifier.scale(cardScale.value).fillMaxSize(),
        RawRes.anim_cases_super_reward_sqare
    )
    // Keeps the glow and the title column 42wdp above the bottom, centred horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(DimenIds._42wdp)),
        contentAlignment = Alignment.Center
    ) {
        // The glow is scaled on its own by innerScale, independently of the title and the image.
        GlowEffect(
            Modifier
                .scale(innerScale.value)
                .padding(top = dimensionResource(DimenIds._10wdp))
                .size(dimensionResource(DimenIds._224wdp)),
            colorResource(ColorRes.yellow_70)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The plate scales with textSize and the title inside it scales again with titleScale,
            // so the two multiply: 0.5 and 2 leave the text at full size while the plate is at
            // half.
            Box(
                modifier = Modifier
                    .scale(textSize.value)
                    .background(
                        colorResource(ColorRes.white_15),
                        RoundedCornerShape(dimensionResource(DimenIds._1wdp))
                    )
                    .height(dimensionResource(DimenIds._49wdp))
                    .width(dimensionResource(DimenIds._183wdp)),
                contentAlignment = Alignment.Center
            ) {
                // Kotlin's uppercase() does not depend on the device locale.
                val text = itemText.uppercase()
                Text(
                    text = text,
                    modifier = Modifier.scale(titleScale.value),
                    style = MontserratTextStyles.titleStyle(DimenIds._15wsp, colorResource(ColorRes.yellow))
                )
            }
            Box(
                modifier = Modifier.height(dimensionResource(DimenIds._152wdp)),
                contentAlignment = Alignment.Center
            ) {
                // Read once, so both axes use the same factor.
                val starsScale = textStarsSizes.value
                Image(
                    painter = painterResource(DrawableRes.ic_stars),
                    contentDescription = null,
                    modifier = Modifier
                        .scale(starsScale, starsScale)
                        .size(dimensionResource(DimenIds._256wdp), dimensionResource(DimenIds._145wdp))
                )
                // The reward bitmap sits centred over the stars, scaled by imageSizes on both
                // axes.
                val imageScale = imageSizes.value
                BitmapImage(
                    bitmapTexture,
                    Modifier
                        .scale(imageScale, imageScale)
                        .size(dimensionResource(DimenIds._152wdp))
                )
            }
        }
    }
    // The column is pushed to the bottom, so the hint lies under the card content.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hint scales with buttonsTextSize and sits 30wdp above the bottom.
        Text(
            text = stringResource(StringRes.cases_press_for_get),
            modifier = Modifier
                .scale(buttonsTextSize.value)
                .padding(bottom = dimensionResource(DimenIds._30wdp)),
            style = MontserratTextStyles.hintStyle(DimenIds._20wsp, colorResource(ColorRes.white_40))
        )
    }
    // Full-screen touch area without ripple that moves on to the next reward
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = cardEnabled.value,
                onClick = { onNextTopClick() }
            )
    )
}
