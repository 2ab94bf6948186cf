/*
 * Draws the filter drawable as an icon filling 80% of its parent, tinted by a color resource.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

/**
 * iconColorFilterButton is a color resource id, resolved through colorResource, not a raw color
 * value.
 */
class FilterIconContent(
    private val iconColorFilterButton: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_filter_din),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.8f),
            tint = colorResource(id = iconColorFilterButton)
        )
    }
}
