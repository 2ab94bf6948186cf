/*
 * Routes p1 to one of six actions picked by id, casting value and p1 to the types that action
 * needs; a wrong type throws ClassCastException. Id 0 forwards a tab index to GUIDonate, 1
 * launches an ElectricItem task, 2 passes a search query to InventoryListGUI, 3 starts a JalriVia
 * button click on the IO scope, 4 calls JavaDataStorage.b, and any other id places a Placeable.
 */
package com.norvavex.bronline.game.gui.donate

import com.norvavex.bronline.game.core.extension.launchInIoScope
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModelTask
import com.norvavex.bronline.game.gui.jalrivia.JalriViaButtonClick
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.inventory.InventoryListGUI
import com.google.firebase.datastorage.JavaDataStorage
import craft.CraftCategory
import electricdata.ElectricItem
import androidx.compose.ui.layout.Placeable

class DonateEventRouter(private val value: Any, private val id: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> (value as GUIDonate).onTabSelected(p1 as Int)
            1 -> {
                val task = p1 as ElectricItem
                // Unlike the matching branch in DonateCallbackRouter, this one does not add the
                // item's id to openedIds.
                val viewModel = (value as ElectricHostFragment).viewModel
                with(viewModel) {
                    launchInScope(ElectricViewModelTask(task, viewModel, null))
                }
                Unit
            }
            2 -> (value as InventoryListGUI).onSearchQueryChanged(p1 as String)
            3 -> {
                val button = p1 as CraftCategory
                val viewModel = value as JalriViaViewModel
                with(viewModel) {
                    launchInIoScope(JalriViaButtonClick(button, viewModel, null))
                }
                Unit
            }
            4 -> JavaDataStorage.b(value as JavaDataStorage, p1 as f5.c_2)
            else -> {
                // place is only callable inside a PlacementScope, so p1 supplies that scope, and
                // the Placeable goes at offset (0, 0).
                with(p1 as Placeable.PlacementScope) {
                    (value as Placeable).place(0, 0)
                }
                Unit
            }
        }
}
