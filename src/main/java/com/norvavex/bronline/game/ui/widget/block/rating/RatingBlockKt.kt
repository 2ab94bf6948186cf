/*
 * Draws one leaderboard row from a RatingInfo: place, name, level and reward in weighted columns
 * over a dark-to-transparent rounded background. Text size and weight depend on whether the row is
 * first place and whether it is the player's own summary row (yourRating). Places "1", "2" and "3"
 * get their own colours. When ranges is given, its first four AnnotatedStrings replace the four
 * texts taken from item. In the common list a white gradient stripe marks the row whose place
 * equals playerPlace, and the own-row form repeats the place under the name.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norvavex.bronline.game.core.extension.ShowIf
import leaderboard.RatingInfo
import resources.R
import app.ui.theme.MontserratTextStyles

/**
 * Row weights sum to 1.51, so the columns get about 20%, 33%, 23% and 24% of the width left after
 * padding; for example 0.3 / 1.51 ≈ 0.199.
 */
private const val TEXT_PLACE_WEIGHT = 0.3f
private const val TEXT_NAME_WEIGHT = 0.5f
private const val TEXT_LEVEL_WEIGHT = 0.35f
private const val TEXT_REWARD_WEIGHT = 0.36f
private const val GRADIENT_SPHERE_SCALE_X = 1f
private const val GRADIENT_SPHERE_SCALE_Y = 0.5f
private const val GRADIENT_SPHERE_ALPHA = 1f
/**
 * The marker stripe covers 60% of the row width and is centred by the outer Box; its gradient
 * stays transparent up to 30% of the stripe and reaches fully opaque white at its end.
 */
private const val COLORED_RECTANGLE_WIDTH_PERCENT = 0.6f
private const val COLOR_STOPS_START = 0.3f
private const val COLOR_STOPS_END = 1f
private const val GRADIENT_SPHERE_HEIGHT_PERCENT = 0.01f

@Composable
fun renderRating(
    modifier: Modifier = Modifier,
    item: RatingInfo?,
    ranges: List<AnnotatedString>? = null,
    playerPlace: String,
    yourRating: Boolean
) {

    // Place is matched as text, so "1" to "3" get medal colours, while any other place, or a null
    // item or place, falls back to white.
    val textStyleGradeColor = item?.place?.let {
        when (it) {
            "1" -> colorResource(R.color.yellow)
            "2" -> colorResource(R.color.silver)
            "3" -> colorResource(R.color.bronze)
            else -> Color.White
        }
    } ?: Color.White

    // First place always gets bold 15wsp; otherwise the own row gets regular 15wsp and other rows
    // regular 11wsp, all in the medal colour chosen above.
    val textGradeStyle = if (item?.place == "1") {
        MontserratTextStyles.boldCustomSize(
            fontSize = R.dimen._15wsp,
            color = textStyleGradeColor,
            textAlign = TextAlign.Center
        )
    } else {
        if (yourRating) {
            MontserratTextStyles.customTextStyle(
                fontSize = R.dimen._15wsp,
                color = textStyleGradeColor,
                textAlign = TextAlign.Center
            )
        } else {
            MontserratTextStyles.customTextStyle(
                fontSize = R.dimen._11wsp,
                color = textStyleGradeColor,
                textAlign = TextAlign.Center
            )
        }

    }

    // First place gets a bold 15wsp name only in the common list; in the own row, and for every
    // other place, the name is regular 11wsp.
    val textValueStyleName = if (item?.place == "1") {
        if (!yourRating) {
            MontserratTextStyles.boldCustomSize(
                fontSize = R.dimen._15wsp,
                textAlign = TextAlign.Center
            )
        } else {
            MontserratTextStyles.customTextStyle(
                fontSize = R.dimen._11wsp,
                textAlign = TextAlign.Center
            )
        }
    } else {
        MontserratTextStyles.customTextStyle(fontSize = R.dimen._11wsp, textAlign = TextAlign.Center)
    }

    // Level size follows only the first-place rule and ignores yourRating.
    val textValueStyleValue = if (item?.place == "1") {
        MontserratTextStyles.boldCustomSize(fontSize = R.dimen._15wsp, textAlign = TextAlign.Center)
    } else {
        MontserratTextStyles.customTextStyle(fontSize = R.dimen._11wsp, textAlign = TextAlign.Center)
    }

    val backgroundGradient = Brush.horizontalGradient(
        colors = listOf(
            colorResource(R.color.black_gray_blue_2),
            Color.Transparent
        )
    )

    // Padding comes before clip, so the rounded background is inset by 15wdp at the start and 6wdp
    // at the end instead of reaching the edges.
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen._34wdp))
            .padding(
                start = dimensionResource(R.dimen._15wdp),
                end = dimensionResource(R.dimen._6wdp)
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen._3wdp)))
            .background(backgroundGradient),
        contentAlignment = Alignment.Center
    ) {
        // Marks the player's own row when it is shown in the common list
        ShowIf(!yourRating && item?.place == playerPlace) {
            // playerPlace is non-null, so a row with a null item or place never gets the stripe;
            // it is drawn before the Row so the texts sit on top of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(COLORED_RECTANGLE_WIDTH_PERCENT)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            COLOR_STOPS_START to Color.Transparent,
                            COLOR_STOPS_END to Color.White.copy(alpha = GRADIENT_SPHERE_ALPHA)
                        )
                    )
            )
        }

        // Every child has a weight, so the weights alone split the width left after the extra
        // 13wdp start inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(R.dimen._13wdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-null ranges replaces all four item texts and must hold at least four entries,
            // since indices 0 to 3 are read with get and a shorter list throws.
            Text(
                text = ranges?.get(0) ?: AnnotatedString(item?.place.orEmpty()),
                modifier = Modifier.weight(TEXT_PLACE_WEIGHT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textGradeStyle
            )

            Column(modifier = Modifier.weight(TEXT_NAME_WEIGHT)) {
                Text(
                    text = ranges?.get(1) ?: AnnotatedString(item?.name.orEmpty()),
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textValueStyleName
                )

                // In the own row the place is repeated under the name with the default text style
                // and no ellipsis setting.
                ShowIf(yourRating) {
                    Text(text = item?.place.orEmpty(), maxLines = 1)
                }
            }

            Text(
                text = ranges?.get(2) ?: AnnotatedString(item?.level.orEmpty()),
                modifier = Modifier.weight(TEXT_LEVEL_WEIGHT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textValueStyleValue
            )

            // The reward has no line limit or ellipsis; basicMarquee scrolls it sideways when it
            // is wider than its column, and it is always bold 15wsp in the default colour.
            Text(
                text = ranges?.get(3) ?: AnnotatedString(item?.reward.orEmpty()),
                modifier = Modifier
                    .weight(TEXT_REWARD_WEIGHT)
                    .basicMarquee(),
                style = MontserratTextStyles.boldCustomSize(fontSize = R.dimen._15wsp, textAlign = TextAlign.Center)
            )
        }
    }
}
