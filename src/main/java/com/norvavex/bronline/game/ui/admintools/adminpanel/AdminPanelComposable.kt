/*
 * Renders one of two fixed pieces of admin-panel UI, chosen by the integer passed to the
 * constructor. Selector 0 draws a sized update icon. Any other value draws a full-width,
 * fixed-height box with a centered localized message. The class keeps no state beyond the
 * selector, so calling invoke from inside a composition is all it needs.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.toTextValue
import tasks.getStringResource

internal class AdminPanelComposable(
    private val selector: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 is matched exactly, so negatives and all other values fall to the else branch;
        // for example, selector 1 and selector -1 both show the message.
        when (selector) {
            0 -> {
                // The null contentDescription makes accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(DrawableRes.ic_circle_red_update),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._42wdp)),
                )
            }
            else -> {
                Box(
                    modifier = Modifier.height(dimensionResource(DimenIds._175wdp)).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getStringResource(StringRes.common_not_enough_bc).toTextValue(),
                        modifier = Modifier.padding(bottom = dimensionResource(DimenIds._38wdp)),
                        style = MontserratTextStyles.mediumCustomStyle(
                            fontSize = DimenIds._16wsp,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
