/*
 * Holds one shared composable lambda that draws the info icon, created once inside an object so
 * every caller reuses the same instance.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

object UiBlockComposableSingletons {
    /**
     * Decorative because contentDescription is null; the icon spans the full width, inset on every
     * side by _5wdp padding.
     */
    val infoIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._5wdp)),
        )
    }
}
