/*
 * Shows a centered dark card telling the player a taxi was found, with the driver name, number and
 * car filled into a localized template. A close icon in the card's top-right corner is its only
 * control and calls onDismiss. The title sits just below the icon, and a thin divider separates it
 * from a fixed-height block of the formatted details.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox
import androidx.compose.ui.res.stringResource

@Composable
fun TaxiFoundDialog(
    name: String,
    number: String,
    auto: String,
    onDismiss: () -> Unit,
) {
    val taxiInfoAboutOrder = stringResource(StringRes.taxi_info_about_order)
    // String.format fills the template's format specifiers from name, number and auto using the
    // default locale. A template that asks for more than three arguments throws, and extra
    // arguments are ignored.
    val infoText = String.format(taxiInfoAboutOrder, name, number, auto)

    Box(
        modifier = Modifier.fillMaxSize().clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // End alignment pushes the close icon to the right edge. The texts fill the width, so
        // their own centering or start padding decides where they sit.
        Column(
            modifier = Modifier
                .width(dimensionResource(DimenIds._225wdp))
                .background(
                    colorResource(ColorRes.black_80),
                    RoundedCornerShape(dimensionResource(DimenIds._5wdp))
                ),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(DimenIds._17wdp),
                        end = dimensionResource(DimenIds._17wdp)
                    )
                    .height(dimensionResource(DimenIds._12wdp))
                    .clickable(onClick = onDismiss),
                painter = painterResource(DrawableRes.ic_close_gradient),
                contentDescription = "",
                contentScale = ContentScale.FillHeight
            )
            // The negative offset lifts the title 5 dp toward the close icon without changing its
            // measured size, so the 5-dp bottom padding still spaces it from the divider in
            // layout.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(DimenIds._5wdp))
                    .offset(y = -dimensionResource(DimenIds._5wdp)),
                text = stringResource(StringRes.taxi_car_found),
                style = MontserratTextStyles.boldCustomSize(DimenIds._12wsp, Color.White),
                textAlign = TextAlign.Center
            )
            // It is given a full-width, 1-dp-high modifier, so it draws as a divider line across
            // the card.
            drawGradientBox(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(DimenIds._1wdp))
            )
            // Height is applied before padding, so the 12-dp start and top padding fall inside the
            // fixed 125 dp. There is no end padding.
            Text(
                modifier = Modifier
                    .height(dimensionResource(DimenIds._125wdp))
                    .padding(
                        start = dimensionResource(DimenIds._12wdp),
                        top = dimensionResource(DimenIds._12wdp)
                    )
                    .fillMaxWidth(),
                text = infoText,
                style = MontserratTextStyles.plainTextStyle(DimenIds._12wsp, Color.White),
            )
        }
    }
}
