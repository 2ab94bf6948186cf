/*
 * Draws one prize tile: a rounded gradient box holding the prize picture, with an optional check
 * mark on top, and a caption under it, all wrapped in a click-animated block. Most of the look is
 * taken from the BonusReward through parameter defaults: caption, border, dimming, caption style
 * and check mark. Callers therefore usually pass only size, the reward, the flags and the click
 * callback. The picture comes from the reward's own loadImage after a short delay, then falls back
 * to a passed Bitmap and then to a Painter. A click hands the loaded Bitmap, or null if loading
 * has not finished, to onImageRendered.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import androidx.compose.ui.res.painterResource as loadIcon
import java.util.Locale
import kotlinx.coroutines.delay
import resources.R
import ec.BonusReward
import app.ui.theme.MontserratTextStyles

/**
 * Wait in milliseconds before the prize image is loaded; if prizeItem changes or the tile leaves
 * composition within this time, the coroutine is cancelled and the load never starts.
 */
private const val DELAY_BEFORE_RENDER = 150L
/**
 * Fraction of the padded box that the prize image fills on both axes; the check mark fills
 * SIZE_OF_CHECK_IMAGE of the same area.
 */
private const val SIZE_OF_IMAGE = 0.9f
private const val SIZE_OF_CHECK_IMAGE = 0.6f
private const val SIZE_OF_IC_TIMER = 0.6f

/**
 * Defaults are computed from prizeItem and from earlier parameters, so overriding one shifts the
 * defaults after it; for example typeValue "DAY" makes timerText "DAY", while an empty typeValue
 * gives the upper-cased reward name.
 */
@Composable
fun renderPrizeItem(
    modifier: Modifier,
    origWidth: Float,
    prizeItem: BonusReward,
    borderRadius: Float,
    strokeWidth: Float,
    highlight: Boolean,
    dayValue: Float = borderRadius / 2,
    typeValue: String = "",
    timerText: String = typeValue.ifEmpty { prizeItem.name.uppercase(Locale.ROOT) },
    timer: BorderStroke? = prizeItem.borderWidthRes?.let {
        // A border is built only when the reward has a border width resource, and only then is its
        // border colour resource read.
        BorderStroke(dimensionResource(it), colorResource(prizeItem.borderColorRes))
    },
    alpha: Float = if (prizeItem.isDimmed) 0.7f else 1f,
    textStyleType: TextStyle = MontserratTextStyles.boldCustomSize(
        fontSize = R.dimen._8wsp,
        textAlign = TextAlign.Center,
        shadowRadius = 0f
    ),
    textStyleDay: TextStyle = MontserratTextStyles.boldCustomSize(
        fontSize = R.dimen._11wsp,
        textAlign = TextAlign.Center,
        shadowRadius = 0f
    ),
    textStyleTimer: TextStyle = MontserratTextStyles.boldCustomSize(
        fontSize = R.dimen._11wsp,
        textAlign = TextAlign.Center,
        shadowRadius = 0f
    ),
    textStyleTitle: TextStyle = if (prizeItem.isActive) {
        // An active reward uses the day style when highlighted and the timer style otherwise; an
        // inactive one uses the type style whatever highlight is.
        if (highlight) textStyleDay else textStyleTimer
    } else {
        textStyleType
    },
    textColorTitle: TextStyle = if (highlight || prizeItem.isActive) textStyleTimer else textStyleType,
    showHighlight: Boolean = prizeItem.isReceived,
    highlightStroke: Color = colorResource(R.color.green),
    urlBitmap: Painter? = null,
    bitmap: Bitmap? = null,
    backgroundRes: ColorFilter? = null,
    onImageRendered: (Bitmap?) -> Unit
) {
    val context = LocalContext.current

    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(R.color.total_black),
            colorResource(prizeItem.gradientColorRes)
        )
    )
    val shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
    val innerPadding = dimensionResource(R.dimen._4wdp)
    val imagePadding = dimensionResource(R.dimen._4wdp)
    val contentColor = colorResource(prizeItem.contentColorRes)

    // Prize image loaded in the background once the item is shown
    val prizeImage = remember { mutableStateOf<Bitmap?>(null) }
    val cornerRadiusPx = dimensionResource(R.dimen._4wdp).dpToPx()

    // Keyed on prizeItem, so a new reward restarts the delay and the load, while recompositions
    // with the same reward do not load again.
    LaunchedEffect(prizeItem) {
        delay(DELAY_BEFORE_RENDER)
        prizeImage.value = prizeItem.loadImage(context)
    }

    // The state is read at click time, so a tap before the load finishes passes null.
    ClickAnimateBlock(onClick = { onImageRendered(prizeImage.value) }) {
        Column(
            modifier = modifier.alpha(alpha),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clip comes before background so the gradient takes the rounded shape, the border is
            // drawn over it, and padding comes last so only the content is inset.
            Box(
                modifier = Modifier
                    .size(width = origWidth.dp, height = borderRadius.dp)
                    .clip(shape)
                    .background(backgroundBrush)
                    .then(if (timer != null) Modifier.border(timer, shape) else Modifier)
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // The image loaded by the effect wins over the passed bitmap; if both are null the
                // painter is used, and with no source at all the box shows only its background.
                val image = prizeImage.value ?: bitmap
                when {
                    image != null -> Image(
                        bitmap = image.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(SIZE_OF_IMAGE),
                        colorFilter = backgroundRes
                    )

                    urlBitmap != null -> Image(
                        painter = urlBitmap,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(SIZE_OF_IMAGE),
                        colorFilter = backgroundRes
                    )
                }
                // Drawn after the image in the same centred Box, so the check mark sits on top of
                // the picture.
                if (showHighlight) {
                    renderCheckIcon(
                        modifier = Modifier.fillMaxSize(SIZE_OF_CHECK_IMAGE),
                        color = highlightStroke
                    )
                }
            }
            // The colour argument overrides any colour carried by textStyleTitle.
            Text(
                text = timerText,
                modifier = Modifier.padding(top = imagePadding),
                color = contentColor,
                style = textStyleTitle
            )
        }
    }
}

/**
 * Draws the check drawable tinted with a single colour; renderPrizeItem passes highlightStroke
 * here.
 */
@Composable
fun renderCheckIcon(modifier: Modifier, color: Color) {
    val checkIcon = loadIcon(R.drawable.ic_check_correct)
    Icon(painter = checkIcon, contentDescription = null, modifier = modifier, tint = color)
}
