/*
 * Renders a fishing bait button: an icon block that reacts to clicks and, when asked, a marker dot
 * with a title and a description beside it. FishingButtonWithDescriptionUi keeps a per-second
 * countdown of the bait's time in Compose state and turns it into text. It puts that text into the
 * title it passes to titleWithDescription. Each tick changes state, so the row recomposes with a
 * new title for as long as the countdown runs.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

import timeformat.toTimeString

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

@Composable
fun FishingButtonWithDescriptionUi(
    modifier: Modifier = Modifier,
    fishingObj: FishingBaitObj,
    showDescription: Boolean,
    onClick: () -> Unit
) {
    val iconSize = dimensionResource(R.dimen._32sdp)
    // remember has no key, so the count is seeded from fishingObj.time only when the button first
    // enters composition; a later bait object with a different time does not reset it.
    var baitTimer by remember { mutableIntStateOf(fishingObj.time) }
    // Holds the formatted countdown and keeps its initial text until the first tick, so the title
    // shows that text for the first second.
    var newValueOfTime by remember { mutableStateOf("0:0") }
    // Falls back to the bundled logo drawable when the bait has no bitmap; the !! throws if the
    // loader returns null.
    val bitmapRenderable = fishingObj.bitmapRender ?: BitmapLoader.loadBitmap(LocalContext.current.resources, R.drawable.img_logo_br_big)!!
        .asImageBitmap()

    // Counts the bait timer down once per second while it is running
    LaunchedEffect(Unit) {
        // The condition is checked only once, so a zero time or an already expired count means no
        // countdown at all. With time = 3 the loop sets 2, 1, 0 and stops after three seconds.
        // Keyed on Unit, the effect starts once per entry into composition and is cancelled when
        // the button leaves it.
        if (fishingObj.time != 0 && baitTimer > 0) {
            while (true) {
                delay(1.seconds)
                baitTimer -= 1
                newValueOfTime = baitTimer.toTimeString()
                // Breaking at zero keeps the count from going negative and ends the coroutine.
                if (baitTimer <= 0) break

            }
        }
    }

    // Only baits with a nonzero time get the formatted title that carries the countdown text;
    // other baits show their plain title.
    val title = if (fishingObj.time != 0) stringResource(
        R.string.common_str_with_str_in_baskets,
        fishingObj.title, newValueOfTime
    ) else fishingObj.title

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickAnimateBlock(
            shape = RoundedCornerShape(2.dp),
            onClick = { onClick() }
        ) {
            // BaitProgressContent returns a composable lambda, which is invoked right away;
            // iconSize.value passes the dimension as a plain float number of dp.
            BaitProgressContent(iconSize.value, fishingObj, bitmapRenderable, 5f)()
        }

        // When showDescription is false, only the clickable icon is drawn.
        if (showDescription) {
            titleWithDescription(
                title = title,
                description = fishingObj.description
            )
        }
    }
}

/**
 * The default styles read dimension and font resources, which works because a composable's default
 * arguments are evaluated during composition. Both styles share size, color and shadow and differ
 * only in font.
 */
@Composable
fun titleWithDescription(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    titleStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimensionResource(R.dimen._9ssp).value.sp,
        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
        shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f),
        textAlign = TextAlign.Start
    ),
    descriptionStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimensionResource(R.dimen._9ssp).value.sp,
        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
        shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f),
        textAlign = TextAlign.Start
    ),
) {
    val markerColor = colorResource(id = R.color.black_50)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(
            modifier = Modifier
                .width(15.dp)
                .height(15.dp)
        ) {
            // A radius of half the 15 dp canvas makes the circle fill the canvas exactly, centred
            // by default.
            drawCircle(
                color = markerColor,
                radius = 15.dp.toPx() / 2
            )
        }

        // The gradient fades from black_50 to transparent from left to right, and only the left
        // corners are rounded, so the panel blends away on its right side.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.black_50),
                            colorResource(id = R.color.transparent)
                        )
                    ),
                    shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                )
                .padding(dimensionResource(R.dimen._4sdp))
        ) {
            // The bottom padding separates the title from the description below it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp),
                text = title,
                style = titleStyle
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                style = descriptionStyle
            )
        }
    }
}
