/*
 * Places a measured child at the origin, except kind 0, which lifts it by its full height;
 * ScrollerLayoutMeasurer passes kind 0.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.ui.layout.Placeable

internal class ScrollerPlacementLambda(
    val placeable: Placeable,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> placeable.place(0, -placeable.height)
                else -> placeable.place(0, 0)
            }
        }
    }
}
