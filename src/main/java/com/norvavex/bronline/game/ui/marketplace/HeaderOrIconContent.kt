package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.marketplace.MarketplaceUiState
import app.ui.theme.MontserratTextStyles

/**
 * A composable that displays either a centered text from the marketplace state or an icon.
 *

 * @param kind `0` shows the text of the `MarketplaceUiState` passed as [target]; any other value
 * shows the `Painter` passed as [target].
 * @param target The state or painter to display.
 */
fun HeaderOrIconContent(
    kind: Int,
    target: Any,
): @Composable () -> Unit = {
    when (kind) {
        // Kind 0 requires target to be a MarketplaceUiState; any other type makes the cast throw
        // during composition.
        0 -> {
        val state = target as MarketplaceUiState
        val paddingValue = dimensionResource(id = R.dimen._30wdp)
        // The box has a fixed 421 by 120 wdp size plus 30wdp bottom padding. Box alignment centers
        // the text block, and TextAlign.Center centers each line when the text wraps.
        Box(
            modifier = Modifier
                .padding(bottom = paddingValue)
                .width(dimensionResource(id = R.dimen._421wdp))
                .height(dimensionResource(id = R.dimen._120wdp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = state.modalBottomWindowText,
                style = MontserratTextStyles.textStyle(R.dimen._16wsp, textAlign = TextAlign.Center)
            )
        }
    }
        else -> {
        // Every kind other than 0 requires target to be a Painter, or the cast throws.
        val painterTarget = target as Painter
        // The icon is a fixed 48wdp square, and a null content description leaves it out of
        // accessibility services.
        Image(
            painter = painterTarget,
            modifier = Modifier.size(dimensionResource(id = R.dimen._48wdp)),
            contentDescription = null
        )
    }
    }
}
