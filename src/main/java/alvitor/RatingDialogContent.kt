/*
 * Draws the body of the taxi ride rating dialog as one Compose tree: a full-screen tap layer, a
 * black_50 card with the ride summary line and, only when the rating mode value is non-zero, a row
 * of five stars and a row of two tip boxes, then an OK button. It keeps no state of its own. The
 * current rating and the chosen tip come in as arguments, and each tap goes out through a
 * callback, so the caller must recompose with new values before a tap shows on screen.
 */
package alvitor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.rate.StarIcon
import com.norvavex.bronline.R
import java.util.Locale
import theme.AppTextStyles

/**
 * A star is lit when its zero-based index is below currentRating, so a rating of 3 lights the
 * first three stars and a rating of 0 lights none.
 */
private const val STARS = 5
/**
 * Each tip value is both the value passed to onTipsClick and the value compared with
 * priceInitialValue to mark the chosen box.
 */
private const val TIPS_2 = 2
/**
 * Only these two values have boxes, so a priceInitialValue other than 2 or 3 leaves both boxes
 * grey.
 */
private const val TIPS_3 = 3

/**
 * The ride rating dialog's body, in the order `RatingDialog` passes its arguments: a tap on
 * the dialog closes it when [dismissOnTap]; the ride's summary ([id], [value], [profit], [time]);
 * in rating mode the stars ([currentRating] of five) and the tip boxes ([priceInitialValue] is
 * the chosen one); the OK button in [brush]. [command] is the engine's and is not shown.
 */
@Composable
fun RatingDialogContent(
    dismissOnTap: Boolean,
    onOkBtnClick: () -> Unit,
    currentRating: Int,
    interactionSource: MutableInteractionSource,
    onRateStarClick: (Int) -> Unit,
    priceInitialValue: Int,
    startTaxiRatingModeInitialValue: Int,
    command: Int,
    id: Int,
    onTipsClick: (Int) -> Unit,
    shape: RoundedCornerShape,
    value: Int,
    profit: Int,
    time: Int,
    brush: Brush,
) {
    // With dismissOnTap, a tap anywhere that no star, tip box or OK button takes, the card
    // included, runs onOkBtnClick, the same action as OK. A null indication means the tap shows no
    // ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, enabled = dismissOnTap) { onOkBtnClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The card has a fixed width of _300wdp and takes its height from its children, centred by
        // the outer box.
        Column(
            modifier = Modifier
                .width(dimensionResource(R.dimen._300wdp))
                .background(colorResource(R.color.black_50), shape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The values fill the taxi_rating_ride format in argument order id, value, profit,
            // time, and the format string decides how they read.
            Text(
                modifier = Modifier.padding(top = dimensionResource(R.dimen._20wdp)),
                text = stringResource(R.string.taxi_rating_ride, id, value, profit, time),
                style = AppTextStyles.textStyle(R.dimen._12wsp),
                textAlign = TextAlign.Center,
            )
            // Any non-zero value shows the rating controls. With 0, only the summary and the OK
            // button remain.
            if (startTaxiRatingModeInitialValue != 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._50wdp))
                        .padding(horizontal = dimensionResource(R.dimen._20wdp)),
                ) {
                    // Stars report 1 to 5, not their index, so tapping the third star passes 3.
                    // Equal weights split the row's width five ways.
                    repeat(STARS) { index ->
                        StarIcon(
                            Modifier.weight(1f).clickable { onRateStarClick(index + 1) },
                            index < currentRating,
                        )
                    }
                }
                Row(modifier = Modifier.padding(vertical = dimensionResource(R.dimen._5wdp))) {
                    listOf(TIPS_2, TIPS_3).forEach { tips ->
                        // The tip boxes are TipsTextLambda2/3, bordered in orange when chosen.
                        val colorIndex = if (priceInitialValue == tips) R.color.orange else R.color.darker_gray
                        // Each tip box gets the chosen colour resource and the card's own shape,
                        // so its corners match the card.
                        val tipBox = if (tips == TIPS_2) TipsTextLambda2(colorIndex, shape) else TipsTextLambda3(colorIndex, shape)
                        // The wrapping box catches the tap, so its whole area reports the tip
                        // value.
                        Box(modifier = Modifier.clickable { onTipsClick(tips) }) {
                            // The tip content is invoked directly with the current composer and 0
                            // for its flags, which draws it inside the clickable box.
                            tipBox(currentComposer, 0)
                        }
                    }
                }
            }
            // The OK button of OkOrPriceLambda's kind 0.
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._20wdp))
                    .padding(bottom = dimensionResource(R.dimen._20wdp))
                    .height(dimensionResource(R.dimen._40wdp))
                    .width(dimensionResource(R.dimen._90wdp))
                    .background(brush, RoundedCornerShape(dimensionResource(R.dimen._20wdp)))
                    .clickable { onOkBtnClick() },
                contentAlignment = Alignment.Center
            ) {
                // Uppercasing with Locale.ROOT keeps the label independent of the device's
                // language rules, such as the Turkish dotted i.
                Text(
                    text = stringResource(R.string.common_ok).uppercase(Locale.ROOT),
                    style = AppTextStyles.textStyle(R.dimen._15wsp)
                )
            }
        }
    }
}
