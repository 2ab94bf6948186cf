/*
 * Draws one craft result card that starts as a placeholder with a craft icon, then fades out and
 * back in to reveal the item's name and image. One launched effect sets hidden after blink
 * milliseconds, which animates alpha to 0. A second effect sees alpha reach 0, marks the card
 * completed and fades it back to 1. The item image loads in the background for each element.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.delay
import com.norvavex.bronline.game.core.utils.BitmapLoader
import craftmodel.CraftElement
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

/**
 * Multiplier on alpha for unselected cards, so at full alpha they draw at 0.95.
 */
private const val ALSO_MAX_SCALE_VALUE = 0.95f
/**
 * Floor for the scale value; the reveal effect treats a scale at or below it as the end of the
 * fade-out.
 */
private const val MINIMUM_SCALE = 0.01f
private const val ANIMATION_DURATION = 200

/**
 * blink is the wait in milliseconds before the fade-out; it is read only when the card first
 * enters composition, so a later change has no effect.
 */
@Composable
fun CraftElementBlock(
    modifier: Modifier = Modifier,
    craftElement: CraftElement,
    selected: Boolean,
    blink: Long
) {
    val name = craftElement.titleRes
    // Set once after the fade-out and never reset, so the card keeps showing the item afterwards.
    var completed by remember { mutableStateOf(false) }
    var hidden by remember { mutableStateOf(false) }

    val alpha = animateFloatAsState(
        targetValue = if (hidden) 0f else 1f,
        animationSpec = tween(durationMillis = ANIMATION_DURATION),
        finishedListener = {}
    )
    // True only when the animation lands exactly on 0, which the tween does at its end; each flip
    // restarts the effect below.
    val getAlpha = remember(alpha.value) { derivedStateOf { alpha.value == 0f } }
    // Alpha clamped to at least MINIMUM_SCALE, e.g. 0.5 stays 0.5 while 0 becomes 0.01.
    val scale = remember(alpha.value) { derivedStateOf { getScaleValue(alpha.value) } }
    // derivedStateOf reads alpha as state, so this follows the animation although it is keyed only
    // on selected; e.g. alpha 0.5 gives 0.5 when selected and 0.475 when not.
    val borderAlpha = remember(selected) { derivedStateOf { preAlphaValue(selected, alpha.value) } }

    // Once the card has been folded away, it is revealed and unfolded again
    LaunchedEffect(getAlpha.value) {
        // hidden is false on the first run and after the reveal, so only a finished fade-out
        // switches the card to completed and starts the fade back to 1.
        if (hidden && scale.value <= MINIMUM_SCALE) {
            completed = true
            hidden = false
        }
    }

    // Starts folding the card after the given delay
    LaunchedEffect(Unit) {
        // delay returns at once for zero or negative values, so the fade-out then starts
        // immediately.
        delay(blink)
        hidden = true
    }

    val gradient = listOf(
        colorResource(ColorRes.blue_black),
        colorResource(ColorRes.blue_black),
        colorResource(ColorRes.total_black)
    )
    val borderGradient = Brush.verticalGradient(gradient)
    val shape = RoundedCornerShape(dimensionResource(DimenIds._4wdp))

    // Keyed on craftElement, so switching elements clears the old image to null until the new one
    // loads.
    var bitmap by remember(craftElement) { mutableStateOf<Bitmap?>(null) }
    val context = LocalContext.current

    // A new craftElement cancels this coroutine and starts a load for the new image.
    LaunchedEffect(craftElement) {
        bitmap = BitmapLoader.loadBitmap(context, craftElement.item.imageUrl, 0f, 0f)
    }

    // graphicsLayer applies borderAlpha to the whole card, header and content included, not just
    // the background.
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(DimenIds._7wdp))
            .height(dimensionResource(DimenIds._160wdp))
            .width(dimensionResource(DimenIds._139wdp))
            .graphicsLayer { this.alpha = borderAlpha.value }
            .background(brush = borderGradient, shape = shape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(dimensionResource(DimenIds._27wdp))
                .fillMaxWidth()
                .background(
                    color = colorResource(craftElement.colorRes),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(DimenIds._4wdp),
                        topEnd = dimensionResource(DimenIds._4wdp)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(name).uppercase(),
                style = MontserratTextStyles.boldCustomSize(DimenIds._13wsp)
            )
        }

        // Placeholder shows until the fade-out completes; a selected card skips it and shows the
        // item at once.
        if (!completed && !selected) {
            Text(
                text = stringResource(StringRes.common_black_russia),
                modifier = Modifier.padding(vertical = dimensionResource(DimenIds._10wdp)),
                style = MontserratTextStyles.customTextStyle(DimenIds._8wsp)
            )

            Box(
                modifier = Modifier
                    .size(dimensionResource(DimenIds._78wdp))
                    .background(
                        color = colorResource(ColorRes.blue_black),
                        shape = CircleShape
                    )
                    .border(
                        width = dimensionResource(DimenIds._3wdp),
                        color = colorResource(craftElement.colorRes),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(DrawableRes.ic_craft),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._40wdp)),
                    tint = colorResource(ColorRes.white)
                )
            }
        } else {
            // bitmap may still be null here while it loads; showBitmap receives it as is.
            Text(
                text = craftElement.item.name,
                modifier = Modifier.padding(vertical = dimensionResource(DimenIds._10wdp)),
                style = MontserratTextStyles.customTextStyle(DimenIds._8wsp)
            )

            showBitmap(
                bitmap,
                Modifier.size(dimensionResource(DimenIds._78wdp))
            )
        }
    }
}

private fun getScaleValue(alpha: Float): Float =
    alpha.coerceAtLeast(MINIMUM_SCALE)

private fun preAlphaValue(sel: Boolean, alpha: Float): Float =
    if (sel) alpha else alpha * ALSO_MAX_SCALE_VALUE
