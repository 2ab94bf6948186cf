/*
 * Draws a season badge: a colored square holding an optional bitmap on the left, and beside it a
 * column with the season name above a line of header and timer text. All three strings are shown
 * uppercased, and only the timer value takes the yellow color resource. The function keeps no
 * state and draws only what the caller passes in, so callers must recompose it with a new timer
 * string to update the countdown.
 */
package app.season

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

@Composable
fun SeasonTimer(
    color: Color,
    bitmap: Bitmap?,
    seasonName: String,
    seasonTimer: String,
    seasonTimerHeader: String
) {
    Row {
        // Padding comes before size, so the end gap lies outside the 36 square and the background
        // color fills only the square itself.
        Box(
            modifier = Modifier
                .padding(end = dimensionResource(DimenIds._5wdp))
                .size(dimensionResource(DimenIds._36wdp))
                .align(Alignment.CenterVertically)
                .background(color, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Modifier.size stays within the parent's constraints, so the 38 request is capped by
            // the 36 box, and Fit scales the bitmap inside that.
            showBitmap(
                bitmap,
                Modifier.size(dimensionResource(DimenIds._38wdp)),
                ContentScale.Fit,
                null
            )
        }

        // fillMaxWidth takes whatever width the row has left after the box and its padding.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = seasonName.uppercase(),
                style = MontserratTextStyles.boldCustomTextStyle(DimenIds._16wsp),
            )

            // Header and timer sit side by side with no spacing, so any gap between them must come
            // from the strings.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ){
                Text(
                    text = seasonTimerHeader.uppercase(),
                    style = MontserratTextStyles.boldCustomTextStyle(DimenIds._10wsp),
                )

                Text(
                    text = seasonTimer.uppercase(),
                    style = MontserratTextStyles.boldCustomTextStyle(DimenIds._10wsp, colorResource(ColorRes.yellow)),
                )
            }
        }
    }
}
