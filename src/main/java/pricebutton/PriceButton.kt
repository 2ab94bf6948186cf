/*
 * Draws a fixed-width, tappable Compose column: a bold title over a centred row of optional old
 * price, price, optional discount and optional currency icon. The modifier chain sets dimming,
 * size, fill colour and tap handling before the inner padding.
 */
package pricebutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R

/**
 * A buy button: its title over the price (the old price struck through and the discount beside it
 * when there is one) with the currency icon, on [background]. It takes taps while [enabled]; it is
 * drawn dimmed until [activeBtn]. A tap reports 1 for an active button, 0 for a dimmed one.
 */
@Composable
fun showPriceButton(
    priceIcon: Int,
    background: Int,
    price: String?,
    discount: Int?,
    oldPrice: String?,
    buttonText: String,
    buttonWidth: Float,
    enabled: Boolean,
    progress: Float = 1f,
    activeBtn: Boolean = enabled,
    onBtnClick: (Int) -> Unit
) {
    // An inactive button's alpha is buttonWidth clamped to 0.3–1, so 0.1 gives 0.3 and 0.8 gives
    // 0.8. The fill is green once progress reaches 1, otherwise grey-blue. clickable comes before
    // padding, so the padded edge also takes taps.
    Column(
        modifier = Modifier
            .alpha(if (activeBtn) 1f else buttonWidth.coerceIn(0.3f, 1f))
            .width(dimensionResource(R.dimen._171wdp))
            .background(if (progress >= 1f) Color(0xFF2E7D32) else Color(0xFF455A64))
            .clickable(enabled = enabled) { onBtnClick(if (activeBtn) 1 else 0) }
            .padding(dimensionResource(R.dimen._5wdp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is bold at _12wsp and centred.
        Text(text = buttonText, style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp, textAlign = TextAlign.Center))
        // The row centres its parts horizontally and aligns them vertically, so texts of different
        // sizes share a centre line.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // The old price appears only when it is non-null.
            if (oldPrice != null) {
                // It is struck through and drawn smaller (_9wsp) than the current price.
                Text(
                    text = oldPrice,
                    style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp, textAlign = TextAlign.Center)
                        .copy(textDecoration = TextDecoration.LineThrough)
                )
            }
            // A null price is drawn as an empty text rather than left out.
            Text(text = price.orEmpty(), style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp, textAlign = TextAlign.Center))
            // The discount appears only when it is non-null.
            if (discount != null) {
                // A discount of 15 is shown as " -15", with no percent sign added.
                Text(text = " -$discount", style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp, textAlign = TextAlign.Center))
            }
            // A priceIcon of 0 means no currency icon is drawn.
            if (priceIcon != 0) {
                // Only the icon's height is set, to _15wdp.
                Image(
                    painter = painterResource(priceIcon),
                    contentDescription = null,
                    modifier = Modifier.height(dimensionResource(R.dimen._15wdp))
                )
            }
        }
    }
}
