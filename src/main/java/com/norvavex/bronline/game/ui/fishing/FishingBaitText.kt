/*
 * Renders the fishing result card and the panel that feeds it. FishingBaitPhrase stacks a gradient
 * box and a dark brush shadow behind a centered column. The column holds the fish name, an orange
 * divider, a two-part phrase and a bait tile. FishingStatusPanel collects the view model's ui
 * state with lifecycle awareness and passes fishName, firstPhrase, secondPhrase and bait into
 * FishingBaitPhrase. It also calls close() on the view model once when it enters composition.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox
import com.norvavex.bronline.game.ui.widget.other.BrushShadow

@Composable
fun FishingBaitPhrase(
    modifier: Modifier = Modifier,
    name: String,
    firstPhrase: String,
    secondPhrase: String,
    bait: FishingBaitObj
) {
    // Only the first phrase gets this orange span; the rest of the text keeps the white color from
    // the TextStyle below.
    val mainCharaColor = colorResource(R.color.orange)

    // The span styling covers just firstPhrase. For example, "Caught" and "a pike" render as
    // "Caught a pike", with only "Caught" in orange.
    val annotated = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = mainCharaColor
            )
        ) {
            append(firstPhrase)
        }

        // The separator is appended unconditionally, so an empty phrase leaves a leading or
        // trailing space.
        append(" ")

        append(secondPhrase)
    }

    // fishSize serves twice: as the gradient box's top padding and as the bait tile's size.
    val baitSize = dimensionResource(R.dimen._150sdp)
    val fishSize = dimensionResource(R.dimen._70sdp)
    val fishGrey = dimensionResource(id = R.dimen._50sdp)
    // Children draw in declaration order, all centered: the gradient box first, then the shadow
    // over it, then the text column on top.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before size in the chain, so the slot is baitSize wide and fishSize +
        // baitSize tall. This pushes the square area down by fishSize within the centered slot.
        drawGradientBox(
            modifier = Modifier
                .padding(top = fishSize)
                .size(baitSize)
        )
        // The shadow strip is half the available width and fishGrey tall, centered over the
        // gradient box.
        BrushShadow(
            colorShadowAlpha = 1f,
            shadowColor = colorResource(R.color.black),
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(fishGrey)
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dimension's numeric value is reinterpreted as sp. The final size is therefore
            // also multiplied by the system font scale.
            Text(
                text = name,
                style = TextStyle(
                    color = colorResource(R.color.yellow),
                    fontSize = dimensionResource(R.dimen._30ssp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    shadow = Shadow(
                        color = Color.Black,
                        offset = Offset(4f, 4f),
                        blurRadius = 1f
                    ),
                    textAlign = TextAlign.Start
                )
            )
            // Orange divider line between the name and the phrase
            Box(
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 10.dp)
                    .fillMaxWidth(0.44f)
                    .background(colorResource(R.color.orange), RectangleShape)
                    .height(3.dp)
            )
            // Same font as the name but smaller, with a 3px shadow offset instead of 4px.
            Text(
                text = annotated,
                modifier = Modifier.padding(bottom = 10.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen._18ssp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    shadow = Shadow(
                        color = Color.Black,
                        offset = Offset(3f, 3f),
                        blurRadius = 1f
                    ),
                    textAlign = TextAlign.Start
                )
            )
            // A weight of 0f gives the tile square corners.
            BaitBadge(Modifier.size(fishSize), 0f, bait)
        }
    }
}

@Composable
fun FishingStatusPanel(
    modifier: Modifier = Modifier,
    viewModel: FishingViewModel
) {
    // Reading .value here makes the panel recompose whenever the emitted state changes.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // Keyed on Unit, so close() runs once per entry into composition, not again on later state
    // changes.
    LaunchedEffect(Unit) {
        viewModel.close()
    }

    // A transparent surface paints no background behind the card.
    Surface(color = Color.Transparent) {
        FishingBaitPhrase(
            name = state.fishName,
            firstPhrase = state.firstPhrase,
            secondPhrase = state.secondPhrase,
            bait = state.bait
        )
    }
}
