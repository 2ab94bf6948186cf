/*
 * Builds the body of a reward confirmation prompt as a fixed-height centred column asking whether
 * to spray or to take a reward. The spray layout is chosen only when isSpray is true and
 * annotatedMessage is non-null. It shows the message in a row with the bitmap held in imageState.
 * In every other case the take question is shown, followed by an optional yellow note. The bitmap
 * is read from state during composition, so a loader that fills imageState later makes the row
 * recompose and show it.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import androidx.compose.material3.Text as TextComposable
import androidx.compose.ui.text.AnnotatedString as TextValue
import app.ui.theme.MontserratTextStyles

internal class BpRewardsConfirmContent(
    private val isSpray: Boolean,
    private val annotatedMessage: TextValue?,
    private val note: String?,
    private val imageState: MutableState<Bitmap?>
) {

    @Composable
    operator fun invoke() {
        // The column has a fixed height of _122wdp, with _23wdp of bottom padding taken out of it,
        // and its children are centred both ways in the space that is left.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(height = dimensionResource(DimenIds._122wdp))
                .padding(bottom = dimensionResource(DimenIds._23wdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both checks are needed: a spray item whose message is null falls through to the take
            // question, so an empty message row with only an image is never built.
            if (this@BpRewardsConfirmContent.isSpray && this@BpRewardsConfirmContent.annotatedMessage != null) {
                TextComposable(
                    text = stringResource(StringRes.bp_rewards_are_u_sure_you_want_spray),
                    style = MontserratTextStyles.mediumCustomStyle(DimenIds._16wsp)
                )
                Row(
                    modifier = Modifier.padding(top = dimensionResource(DimenIds._6wdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComposable(
                        text = this@BpRewardsConfirmContent.annotatedMessage,
                        style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._13wsp)
                    )
                    // Reading imageState.value here subscribes this composable to the state, so it
                    // recomposes when a bitmap arrives. While loading, the value may still be null
                    // and is passed to showBitmap as is.
                    showBitmap(this@BpRewardsConfirmContent.imageState.value)
                }
            } else {
                TextComposable(
                    text = stringResource(StringRes.bp_rewards_are_u_sure_you_want_take),
                    style = MontserratTextStyles.mediumCustomStyle(fontSize = DimenIds._16wsp)
                )
                // A null note shows only the question, but an empty string still adds a Text with
                // its bottom padding.
                if (this@BpRewardsConfirmContent.note != null) {
                    TextComposable(
                        text = this@BpRewardsConfirmContent.note,
                        modifier = Modifier.padding(
                            bottom = dimensionResource(DimenIds._6wdp)
                        ),
                        style = MontserratTextStyles.customTextStyle(
                            fontSize = DimenIds._16wsp,
                            color = colorResource(ColorRes.yellow)
                        )
                    )
                }
            }
        }
    }
}
