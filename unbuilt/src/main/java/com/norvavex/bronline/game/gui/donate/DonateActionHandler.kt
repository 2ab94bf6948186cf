/*
 * One Function1 whose action is picked by id. The stored value and p1 are cast to the types that
 * id expects, so a mismatch throws ClassCastException. Ids 0 to 3 act on GUIDonate, InventoryGUI,
 * a ListItem list and JalriViaViewModel; any other id goes to p0.f2_2.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.compose.ui.geometry.Offset
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.jalrivia.JalriViaGameClickUpdate
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import events.EventId
import items.ListItem

class DonateActionHandler(private val value: Any, private val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                (value as GUIDonate).viewModel().selectPosition(p1 as Int)
                Unit
            }
            1 -> (value as InventoryGUI).onSlotClick(p1 as Int)
            // Returns the key of the item at index p1; for example, p1 = 2 gives the third item's
            // key, and an index out of range throws.
            2 -> ((value as List<ListItem>)[(p1 as Int)]).key
            3 -> {
                val p1 = p1 as EventId
                val viewModel = value as JalriViaViewModel
                with(viewModel) {
                    launchInScope(JalriViaGameClickUpdate(viewModel, p1, null))
                }
                Unit
            }
            else -> {
                (value as p0.f2_2).a(p1 as Offset)
                Unit
            }
        }
}
