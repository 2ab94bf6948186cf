/*
 * Draws one fixed-size hint bubble with its text in either the active or inactive tooltip style;
 * TopHintsLazyRow uses the active form, BottomHintsLazyRow the inactive one.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import tooltips.ActiveHint
import tooltips.InactiveHint

@Composable
fun HintsBlock(
    isActive: Boolean,
    text: String?
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Both branches share width and height; only the style and padding side differ, active
        // padded below and inactive above, by the same 5wdp dimension.
        if (isActive) {
            ActiveHint(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen._5wdp))
                    .width(dimensionResource(R.dimen._74wdp))
                    .height(dimensionResource(R.dimen._35wdp))
            ) {
                // A null text is shown as an empty string.
                BasicText(text = text.orEmpty())
            }
        } else {
            InactiveHint(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._5wdp))
                    .width(dimensionResource(R.dimen._74wdp))
                    .height(dimensionResource(R.dimen._35wdp))
            ) {
                BasicText(text = text.orEmpty())
            }
        }
    }
}
