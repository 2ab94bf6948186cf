/*
 * Shows a centered dark card while a taxi is being searched for, with a close icon at the top
 * right that calls onDismiss, a bold gray heading and a white please-wait line. It uses the same
 * width, background and corner radius as the found dialog.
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
import androidx.compose.ui.res.stringResource

@Composable
fun TaxiSearchingDialog(
    onDismiss: () -> Unit,
) {
    // The outer box fills the whole area to center the card. Its clickable is disabled, so it runs
    // no click handler.
    Box(
        modifier = Modifier.fillMaxSize().clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // End alignment keeps the close icon at the right, while both texts fill the width and
        // center themselves.
        Column(
            modifier = Modifier
                .width(dimensionResource(DimenIds._225wdp))
                .background(
                    colorResource(ColorRes.black_80),
                    RoundedCornerShape(dimensionResource(DimenIds._5wdp))
                ),
            horizontalAlignment = Alignment.End
        ) {
            // Unlike the found dialog, the gap below the icon comes from 6-dp bottom padding
            // rather than a negative offset on the title.
            Image(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(DimenIds._17wdp),
                        end = dimensionResource(DimenIds._17wdp),
                        bottom = dimensionResource(DimenIds._6wdp)
                    )
                    .height(dimensionResource(DimenIds._12wdp))
                    .clickable(onClick = onDismiss),
                painter = painterResource(DrawableRes.ic_close_gradient),
                contentDescription = "",
                contentScale = ContentScale.FillHeight
            )
            // The heading color comes from the gray resource, which sets it apart from the white
            // message below it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(DimenIds._12wdp)),
                text = stringResource(StringRes.taxi_order_searching),
                style = MontserratTextStyles.boldCustomSize(
                    DimenIds._12wsp,
                    colorResource(ColorRes.gray)
                ),
                textAlign = TextAlign.Center
            )
            // The 34-dp bottom padding is the card's only bottom spacing, since the column itself
            // has none.
            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(DimenIds._34wdp))
                    .fillMaxWidth(),
                text = stringResource(StringRes.taxi_order_please_wait),
                style = MontserratTextStyles.plainTextStyle(DimenIds._12wsp, Color.White),
                textAlign = TextAlign.Center
            )
        }
    }
}
