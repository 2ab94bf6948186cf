/*
 * Draws one price row: the given text in bold, then a small gray separator icon and a ruble icon,
 * all centred vertically on a shared line.
 */
package ui.purchaseoffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

@Composable
fun PriceLabel(
    text: String
) {
    // The top padding spaces this row from whatever sits above it; SpaceAround only spreads the
    // three children when the row gets more width than they need.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen._11sdp)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MontserratTextStyles.bold14()
        )
        // Padding comes after size, so it eats into the 12sdp box and shrinks the drawn icon
        // instead of adding space around it.
        Image(
            painter = painterResource(R.drawable.ic_x_gray),
            contentDescription = null,
            modifier = Modifier.Companion
                .size(dimensionResource(R.dimen._12sdp))
                .padding(
                    start = dimensionResource(R.dimen._3sdp),
                    end = dimensionResource(R.dimen._1sdp)
                )
        )

        Image(
            painter = painterResource(R.drawable.ic_ruble),
            contentDescription = null,
            modifier = Modifier.Companion.size(
                dimensionResource(R.dimen._8sdp),
                dimensionResource(R.dimen._11sdp)
            )
        )
    }
}
