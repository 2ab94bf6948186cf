/*
 * Draws a dimmed overlay card that lists all calendar rewards. The card is a rounded box with a
 * gradient background, a faint background picture loaded by name, a header row with the event
 * name, the timer and a close area, and then the CalendarScreen list. The picture is kept in
 * remembered state that starts as null, so the card first draws without it and recomposes once the
 * LaunchedEffect sets it. Item taps go to onItemClick with the item index and its bitmap, and taps
 * on the close area call onCloseClick.
 */
package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bonus.BonusReward

@Composable
fun CalendarAllGiftsUi(
    nameOfEvent: String,
    icSeasonCalendarBitmapName: String,
    timestamp: Long,
    listOfRewards: List<BonusReward>,
    timerGetReward: String,
    onItemClick: (itemPosition: Int, withPremium: Boolean, icItemBitmap: Bitmap?) -> Unit,
    onCloseClick: () -> Unit
) {
    // Transparent over most of the height, fading into red at the very end
    val gradientBrush = Brush.verticalGradient(
        TRANSPARENT_GRADIENT_BRUSH_FINISH to Color.Transparent,
        1f to colorResource(ColorRes.red)
    )
    val shape = RoundedCornerShape(dimensionResource(DimenIds._8wdp))
    val padding14wdp = dimensionResource(DimenIds._14wdp)
    val context = LocalContext.current
    // Because remember is keyed on the name, a new name resets the state to null, so the old
    // picture is not shown while the new one loads.
    val icSeasonCalendarBitmap: MutableState<Bitmap?> =
        remember(icSeasonCalendarBitmapName) { mutableStateOf(null) }

    // Keyed on icSeasonCalendarBitmapName, so the bitmap is loaded on entry into composition and
    // again whenever the name changes.
    LaunchedEffect(icSeasonCalendarBitmapName) {
        // Loaded off the main thread. If the effect is cancelled before the load ends, the
        // assignment never runs and the bitmap stays null.
        icSeasonCalendarBitmap.value =
                withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, icSeasonCalendarBitmapName, 0f, 0f) }
    }

    drawScrim(color = colorResource(ColorRes.total_black_50)) {
        Box(
            modifier = Modifier
                .clip(shape)
                .background(gradientBrush)
                .padding(padding14wdp)
        ) {
            // Drawn first, so the Column below is drawn on top of it. It takes 70% of the box's
            // width and height at 5% opacity, which keeps it a faint backdrop.
            icSeasonCalendarBitmap.value?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(SIZE_OF_BG_BEAR_IC)
                        .align(Alignment.Center),
                    alpha = ALPHA_OF_BG_BEAR_IC
                )
            }
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // In a Row, the timer text is measured first. The space left over is split by
                    // weight 10 to 1, so the title gets 10/11 and the close area 1/11.
                    Text(text = nameOfEvent, modifier = Modifier.weight(WEIGHT_FOR_TEXT_TITLE))
                    Text(text = timerGetReward)
                    // An empty tap target for closing. It has no content, only a fixed height and
                    // its weighted width.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(dimensionResource(DimenIds._24wdp))
                            .clickable(onClick = onCloseClick)
                    )
                }
                // withPremium is always false here. The bitmap is still null if the reward is
                // tapped before its picture loads.
                CalendarScreen(Modifier, listOfRewards, timerGetReward) { index, bitmap ->
                    onItemClick(index, false, bitmap)
                }
            }
        }
    }
}

/**
 * Fraction of the card's width and height given to the background picture.
 */
private const val SIZE_OF_BG_BEAR_IC = 0.7f
private const val ALPHA_OF_BG_BEAR_IC = 0.05f
private const val WEIGHT_FOR_TEXT_TITLE = 10f
/**
 * Gradient stop where the transparent part ends. Red blends in over the last 7.5% of the height (1
 * − 0.925).
 */
private const val TRANSPARENT_GRADIENT_BRUSH_FINISH = 0.925f
