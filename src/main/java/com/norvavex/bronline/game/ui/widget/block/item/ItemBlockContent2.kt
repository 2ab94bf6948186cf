/*
 * Draws one tappable item tile whose look follows isActive. Derived values set the alpha levels
 * and the icon and text color. An effect keyed on isActive moves an Animatable that sets the width
 * of a colored gradient lying under a black overlay. A startup effect flips a flag so that only
 * later isActive changes animate. Without timerText, another effect counts down from a start time
 * remembered at first composition.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.ShowIf
import kotlinx.coroutines.delay
import res.R
import theme.TextStyles

private const val SHADOW_BLUR_FOR_TEXT = 8.1f
private const val TIME_MILLISECONDS_IN_MINUTE = 60000L
private const val TIME_SECONDS_IN_HOUR_PLUS_MINUTE = 3660

/**
 * Renders the content of an item block: a colored progress strip, an optional bitmap,
 * the category title and a timer line with a history icon.
 *
 * @param widthRes Dimension resource for the width of the block.
 * @param heightRes Dimension resource for the height of the block.
 * @param titleCategory Title shown in the center of the block.
 * @param isActive Controls the alpha levels, the icon color and the progress animation.
 * @param bitmap Bitmap to render in the content area, or null if there is none.
 * @param colorRes Color resource for the progress strip.
 * @param timerText Text shown next to the history icon; when null, the local countdown is shown.
 * @param onElementClick Callback invoked when the block is tapped.
 */
@Composable
fun Content(
    widthRes: Int,
    heightRes: Int,
    titleCategory: String,
    isActive: Boolean,
    bitmap: Bitmap?,
    colorRes: Int,
    timerText: String?,
    onElementClick: () -> Unit,
) {
    // Nested alpha multiplies: this value is applied to the outer Box and again to the bitmap and
    // text layers, so when inactive those layers end at 0.5 × 0.5 = 0.25.
    val imageAlpha by remember(isActive) {
        derivedStateOf { if (isActive) 1f else 0.5f }
    }
    // Drives the solid black overlay: invisible while active so the gradient shows, and fully
    // opaque while inactive.
    val bottomTextAlpha by remember(isActive) {
        derivedStateOf { if (isActive) 0f else 1f }
    }
    // Shared by the history icon tint and the timer text color.
    val iconColorRes by remember(isActive) {
        derivedStateOf { if (isActive) R.color.white else R.color.black }
    }

    // Two identical stops turn the horizontal gradient into a solid black fill.
    val colorItemTop = listOf(
        colorResource(R.color.total_black),
        colorResource(R.color.total_black)
    )

    // Fades from the item color at the left edge to black at the right.
    val colorItemBot = listOf(
        colorResource(colorRes),
        colorResource(R.color.black)
    )

    val activeBorderColor = Brush.horizontalGradient(colorItemBot)

    val activeColor = Brush.horizontalGradient(colorItemTop)

    // Stays false until the Unit effect runs, so the isActive effect's first run snaps; animating
    // there would shrink an inactive tile from full width to zero on first show.
    val imageFromBlur = remember { mutableStateOf(false) }
    val width = dimensionResource(widthRes)
    // Holds the gradient width as a plain dp number starting at full width; a 120dp tile moves
    // between 120f and 0f, turned back into dp when drawn.
    val bgColorWidth = remember { Animatable(width.value) }
    // Remembered without a key, so a countdown relaunched after timerText returns to null resumes
    // from first composition instead of starting over.
    val date = remember { mutableLongStateOf(System.currentTimeMillis() / 1000L) }
    val elapsedSeconds = remember { mutableLongStateOf(0L) }
    val countDown = remember { mutableStateOf("") }

    // Relaunched whenever timerText changes; a non-null value cancels the running loop.
    LaunchedEffect(timerText) {
        if (timerText == null) {
            while (true) {
                elapsedSeconds.longValue = System.currentTimeMillis() / 1000L - date.longValue
                // Recomputed from the clock on each tick, so delay drift does not add up; clamped
                // at zero once 3660 seconds have passed.
                val secondsLeft = (TIME_SECONDS_IN_HOUR_PLUS_MINUTE - elapsedSeconds.longValue).coerceAtLeast(0L)
                // Seconds are dropped: 3660 left shows 01:01, 3600 shows 01:00, and 59 shows
                // 00:00.
                countDown.value = "%02d:%02d".format(secondsLeft / 3600, secondsLeft % 3600 / 60)
                // Stops after writing 00:00, so the final value stays on screen.
                if (secondsLeft == 0L) break
                delay(TIME_MILLISECONDS_IN_MINUTE)
            }
        }
    }

    LaunchedEffect(isActive) {
        // Relaunching on a change cancels any running animation, and animateTo then continues from
        // the current width.
        val targetWidth = if (isActive) width.value else 0f
        if (imageFromBlur.value) {
            bgColorWidth.animateTo(targetWidth)
        } else {
            bgColorWidth.snapTo(targetWidth)
        }
    }

    // Changes of isActive after the first composition are animated
    LaunchedEffect(Unit) {
        imageFromBlur.value = true
    }

    Box(
        modifier = Modifier
            .width(width)
            .height(dimensionResource(heightRes))
            .alpha(imageAlpha)
            .clickable { onElementClick() }
    ) {
        Row {
            ShowIf(isActive) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(dimensionResource(heightRes))
                        .background(colorResource(colorRes))
                )
            }
            // Children stack in order, so the black overlay is drawn over the half-transparent
            // gradient.
            Box {
                // Reads the Animatable during composition, so each animation frame recomposes with
                // the new width.
                Box(
                    modifier = Modifier
                        .alpha(0.5f)
                        .width(bgColorWidth.value.dp)
                        .height(dimensionResource(heightRes))
                        .background(activeBorderColor)
                )
                Box(
                    modifier = Modifier
                        .alpha(bottomTextAlpha)
                        .width(width)
                        .height(dimensionResource(heightRes))
                        .background(activeColor)
                )
            }
        }
        // Drawn after the background Row and before the Column, so the bitmap lies between the
        // color layers and the text.
        Box(
            modifier = Modifier
                .alpha(imageAlpha)
                .fillMaxSize()
        ) {
            val imageBitmap = bitmap?.asImageBitmap()
            if (imageBitmap != null) {
                Image(
                    bitmap = imageBitmap,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        Column(
            modifier = Modifier
                .alpha(imageAlpha)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = titleCategory,
                style = TextStyles.textStyle(fontSizeRes = R.dimen._12wsp)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_history),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen._7wdp))
                        .size(dimensionResource(R.dimen._18wdp)),
                    tint = colorResource(iconColorRes)
                )
                // An explicit timerText wins, and the local countdown shows only when it is null.
                Text(
                    text = timerText ?: countDown.value,
                    style = TextStyles.textStyle(
                        fontSizeRes = R.dimen._12wsp,
                        color = colorResource(iconColorRes),
                        shadowBlur = SHADOW_BLUR_FOR_TEXT
                    )
                )
            }
        }
    }
}
