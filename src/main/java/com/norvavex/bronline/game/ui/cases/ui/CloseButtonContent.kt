/*
 * Callable composable holder that draws one drawable, given by resource id at construction,
 * filling all available space.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes

class CloseButtonContent(
    private val closeBtnRes: Int
) {
    @Composable
    operator fun invoke() {
        // It draws the closeBtnRes image tinted white.
        val modifier = Modifier.fillMaxSize(1.0f)
        // A null content description gives the icon no accessibility label.
        Icon(
            painterResource(closeBtnRes),
            null,
            modifier,
            colorResource(ColorRes.white)
        )
    }
}
