/*
 * Draws the rating dialog. It builds a red-to-orange horizontal gradient, a rounded shape and one
 * remembered interaction source, then places RatingDialogContent inside a transparent
 * BackgroundContainer. Every parameter and callback is passed through unchanged, so the caller
 * handles star, tip and OK clicks.
 */
package alvitor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.BackgroundContainer

@Composable
fun RatingDialog(
    dismissOnTap: Boolean,
    currentRating: Int,
    priceInitialValue: Int,
    startTaxiRatingModeInitialValue: Int,
    command: Int,
    id: Int,
    value: Int,
    profit: Int,
    time: Int,
    onRateStarClick: (Int) -> Unit,
    onTipsClick: (Int) -> Unit,
    onOkBtnClick: () -> Unit
) {
    val brush = Brush.horizontalGradient(
        listOf(colorResource(R.color.red), colorResource(R.color.orange))
    )
    val shape = RoundedCornerShape(dimensionResource(R.dimen._20wdp))
    // Remembered so that the same interaction source survives recomposition and is not recreated
    // on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    BackgroundContainer(color = colorResource(R.color.transparent)) {
        // The arguments are positional, so their order must match RatingDialogContent's parameter
        // list exactly.
        RatingDialogContent(
            dismissOnTap,
            onOkBtnClick,
            currentRating,
            interactionSource,
            onRateStarClick,
            priceInitialValue,
            startTaxiRatingModeInitialValue,
            command,
            id,
            onTipsClick,
            shape,
            value,
            profit,
            time,
            brush
        )
    }
}

private const val WIDTH = 0.98f
