/*
 * Draws one clickable taxi company card: a picture area with the company title over it, and the
 * company description below. A ClickAnimateBlock wraps the card and passes taps to onClick. The
 * picture area depends on company.hasIcon: with an icon it shows the iconRes image, and without
 * one it draws a rounded block filled with a gradient built from colorIds. All text comes from the
 * company's string resources, so the card holds no state of its own.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import androidx.compose.ui.res.stringResource

@Composable
internal fun TaxiCompanyRates(
    iconRes: Int,
    colorIds: List<Int>,
    company: TaxiCompany,
    onClick: () -> Unit
) {
    val name = stringResource(id = company.titleRes)
    // Each id in colorIds is resolved to a color, in order. The brush is painted only when the
    // company has no icon. A linear gradient with no stops needs at least two colors, so that
    // branch needs two or more ids.
    val gradient = Brush.linearGradient(
        colors = colorIds.map { colorResource(id = it) }
    )
    ClickAnimateBlock(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DimenIds._6wdp)
        ),
        enabled = true,
        isAnimated = true,
        isBlocked = false,
        shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp)),
        onClick = onClick,
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The picture and the title share one Box, so the title is drawn over the centre
                // of the picture rather than beside it.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    if (!company.hasIcon) {
                        // The outer box has the same footprint as the icon image, so cards with
                        // and without icons line up. The smaller gradient block sits in its
                        // bottom-left corner.
                        Box(
                            modifier = Modifier
                                .width(dimensionResource(id = DimenIds._146wdp))
                                .height(dimensionResource(id = DimenIds._67wdp)),
                            contentAlignment = Alignment.BottomStart
                        ) {
                            // Padding is applied before background, so the bottom inset stays
                            // unpainted. The visible gradient is therefore shorter than the
                            // block's height by that inset.
                            Box(
                                modifier = Modifier
                                    .width(dimensionResource(id = DimenIds._135wdp))
                                    .height(dimensionResource(id = DimenIds._54wdp))
                                    .padding(bottom = dimensionResource(id = DimenIds._3wdp))
                                    .background(
                                        brush = gradient,
                                        shape = RoundedCornerShape(
                                            dimensionResource(id = DimenIds._5wdp)
                                        )
                                    )
                            )
                        }
                    } else {
                        Image(
                            painter = painterResource(id = iconRes),
                            modifier = Modifier
                                .width(dimensionResource(id = DimenIds._146wdp))
                                .height(dimensionResource(id = DimenIds._67wdp)),
                            contentDescription = null
                        )
                    }
                    // The title is shifted left and down by the same amount from the centre of the
                    // picture.
                    Text(
                        modifier = Modifier.offset(
                            x = -dimensionResource(id = DimenIds._6wdp),
                            y = dimensionResource(id = DimenIds._6wdp)
                        ),
                        text = name,
                        style = MontserratTextStyles.boldCustomSize(DimenIds._14wsp)
                    )
                }
                val description = stringResource(id = company.descriptionRes)
                Text(
                    modifier = Modifier.offset(
                        x = -dimensionResource(id = DimenIds._3wdp)
                    ),
                    text = description,
                    style = MontserratTextStyles.boldCustomSize(DimenIds._11wsp)
                )
            }
        }
    )
}
