/*
 * Builds a fixed-size rounded card, filled with one color and outlined in another, that holds a
 * short caption over a larger bold address, both centered horizontally. Because the result is a
 * lambda, the resource lookups run only when a caller invokes it inside composition, not when
 * TaxiAddressText itself is called.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

// Card content with a caption above an address, handed on as a composable lambda.
internal fun TaxiAddressText(
    color: Int,
    borderColor: Color,
    text: String,
    textColor: Int,
    address: String
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .width(dimensionResource(DimenIds._135wdp))
            .height(dimensionResource(DimenIds._68wdp))
            .background(
                colorResource(color),
                RoundedCornerShape(dimensionResource(DimenIds._5wdp))
            )
            .border(
                width = dimensionResource(DimenIds._1wdp),
                color = borderColor,
                shape = RoundedCornerShape(dimensionResource(DimenIds._5wdp))
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caption color comes from the textColor resource id and the card fill from the color
        // id, while borderColor is already a Color and needs no lookup.
        Text(
            modifier = Modifier
                .padding(top = dimensionResource(DimenIds._12wdp)),
            text = text,
            style = MontserratTextStyles.plainTextStyle(DimenIds._12wsp, colorResource(textColor)),
        )
        // A fixed 6-dp gap between caption and address. Together with the caption's 12-dp top
        // padding, the rest of the 68-dp card height is left for the two texts.
        Spacer(modifier = Modifier.height(dimensionResource(DimenIds._6wdp)))
        Text(
            text = address,
            style = MontserratTextStyles.boldCustomSize(DimenIds._16wsp),
        )
    }
}
