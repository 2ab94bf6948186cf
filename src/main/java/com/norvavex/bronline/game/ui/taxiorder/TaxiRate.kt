/*
 * Draws one clickable taxi tier button that shows the tier title and its price, and passes taps to
 * onClick through a ClickAnimateBlock. The title, price and colors go to TaxiAddressText, with the
 * price passed as its address argument.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.shape.RoundedCornerShape
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import androidx.compose.ui.res.stringResource

@Composable
internal fun TaxiRate(
    rate: TaxiOrderTier,
    amount: Int,
    colorRes: Int,
    onClick: () -> Unit
) {
    // Only resource ids are kept here. The black id is resolved to a color for the border, while
    // the gray id is passed on unresolved as the text color.
    val totalBlack50Color = ColorRes.total_black_50
    val darkGrayColor = ColorRes.dark_gray
    val rateString = stringResource(id = rate.titleRes)
    // The ruble string resource is used as a format pattern and filled with amount, using the
    // default locale.
    val rateCostString = String.format(
        stringResource(id = StringRes.common_string_with_ruble),
        amount
    )
    ClickAnimateBlock(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DimenIds._12wdp)
        ),
        enabled = true,
        isAnimated = true,
        isBlocked = false,
        shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp)),
        onClick = onClick,
        content = TaxiAddressText(
            borderColor = colorResource(id = totalBlack50Color),
            textColor = darkGrayColor,
            text = rateString,
            address = rateCostString,
            color = colorRes
        )
    )
}
