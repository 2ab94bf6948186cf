/*
 * Shows a clock label that reformats the current time and date every second and draws it twice: a
 * black rounded stroke outline first, then the filled text over it. One coroutine, started once,
 * writes the string state that both texts read.
 */
package com.norvavex.bronline.game.ui.widget.timer

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Puts the 24-hour time before the date, joined by a hyphen.
 */
private const val DATE_PATTERN = "HH:mm:ss-dd.MM.yyyy"

/**
 * Displays the current time and date, drawn as an outline with the filled text on top.
 * The text is refreshed every second.
 *
 * @param modifier A modifier to apply to the entire timer display.
 */
@Composable
fun TimerLabel(
    modifier: Modifier
) {
    // Stays empty until the first loop pass, so the first frame shows no text.
    var currentTime by remember { mutableStateOf("") }
    val customPattern by remember { mutableStateOf(SimpleDateFormat(DATE_PATTERN, Locale.getDefault())) }

    // The Unit key starts the loop once and cancels it when the label leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            val currentDate = Date()
            currentTime = customPattern.format(currentDate)
            // The wait starts after formatting, so ticks drift slightly from exact second
            // boundaries.
            delay(1000) // Update every second
        }
    }

    Box(
        modifier = modifier
    ) {
        // Drawn first, so the filled text painted next covers the inner half of the stroke and
        // leaves only an outline.
        Text(
            text = currentTime,
            style = MontserratTextStyles.montserratExtraBoldStrokeTextStyle(
                fontSizeRes = R.dimen._10wsp,
                color = colorResource(id = R.color.total_black),
                drawStyle = Stroke(
                    width = dimensionResource(id = R.dimen._3wdp).dpToPx(),
                    join = StrokeJoin.Round
                )
            )
        )
        // Uses the same size resource as the outline so the glyphs line up.
        Text(
            text = currentTime,
            style = MontserratTextStyles.montserratExtraBoldTextStyle(fontSizeRes = R.dimen._10wsp)
        )
    }
}
