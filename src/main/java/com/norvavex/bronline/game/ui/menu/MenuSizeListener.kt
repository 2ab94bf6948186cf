/*
 * Converts the measured layout height from pixels to dp, so 900 px at density 3 becomes 300.dp. It
 * writes the result to shared state and calls onResize only when the value actually changes.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

internal class MenuSizeListener(
    private val density: Density,
    private val heightState: MutableState<Dp>,
    private val onResize: () -> Unit
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = with(density) { (coordinates.size.height.toDp()) }
        if (height != heightState.value) {
            heightState.value = height
            onResize()
        }
    }
}
