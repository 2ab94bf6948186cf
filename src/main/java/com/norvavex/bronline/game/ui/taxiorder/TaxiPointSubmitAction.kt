/*
 * Select button action that converts the stored pixel offset to a TaxiPoint in dp and passes it to
 * onSelect along with the map side.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.norvavex.bronline.game.gui.taxiorder.TaxiPoint
import kotlin.jvm.internal.Ref

internal class TaxiPointSubmitAction(
    private val onSelect: (TaxiPoint, Float) -> Unit,
    private val density: Float,
    private val sheetWidth: Ref.FloatRef,
    private val offsetPoint: MutableState<Offset>
) : Function0<Unit> {
    /**
     * Example: with density 2 and sheetWidth 560, a tap at (200, 300) px gives TaxiPoint(100, 410)
     * and a map side of 560.
     */
    override fun invoke() {
        // Point in dp; y is counted from the bottom edge of the map
        onSelect.invoke(
            TaxiPoint(
                offsetPoint.value.x / density,
                sheetWidth.element - offsetPoint.value.y / density
            ),
            sheetWidth.element
        )
    }
}
