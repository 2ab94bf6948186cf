/*
 * A Function1 picked by id: 0 passes an Int to GUIDonate.onItemSelected, 1 passes a list to
 * InventoryGUI.onItemsChanged, and any other id reads a stored Offset and returns it as an
 * IntOffset. Value and p1 are cast, so a wrong type throws ClassCastException.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import com.norvavex.bronline.game.core.extension.toRoundedInt
import com.norvavex.bronline.game.gui.inventory.InventoryGUI

class DonateOffsetProvider(private val value: Any, private val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> (value as GUIDonate).onItemSelected((p1 as Int))
            1 -> (value as InventoryGUI).onItemsChanged((p1 as List<*>))
            else -> {
                // Offset lambda: converts the stored offset to whole pixels.
                val offsetState = value as MutableState<Offset>
                IntOffset(offsetState.value.x.toRoundedInt(), offsetState.value.y.toRoundedInt())
            }
        }
}
