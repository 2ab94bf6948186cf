/*
 * Draws a vertically scrollable, centered column with one clickable row per marketplace tab. Each
 * row gets its own interaction source and passes its own tab to onTabClick. The enabled and
 * selected flags go unchanged to every row.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import model.MarketplaceTab
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

@Composable
fun MarketplaceTabs(
    modifier: Modifier,
    tabs: List<MarketplaceTab>,
    enabled: Boolean,
    selected: Boolean,
    onTabClick: (MarketplaceTab) -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
    ) {
        tabs.forEach { tab ->
            Box(contentAlignment = Alignment.TopStart) {
                // remember is called inside the loop, so each source is tied to the row's position
                // in the list, and reordering tabs reassigns sources by position.
                val interactionSource = remember { MutableInteractionSource() }
                // indication = null means a press draws no ripple or highlight, and enabled =
                // false turns off the click handler for that row.
                MarketplaceTabRow(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            onClick = { onTabClick(tab) }
                        ),
                    tab = tab,
                    selected = selected
                )
            }
        }
    }
}
