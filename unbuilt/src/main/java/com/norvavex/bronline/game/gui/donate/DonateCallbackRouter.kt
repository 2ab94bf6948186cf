/*
 * Routes a call to one of seven actions chosen by id, casting the stored value and p1 to the types
 * that action expects; a mismatch throws ClassCastException. Id 0 forwards a category index to
 * GUIDonate, 1 records and launches an ElectricItem task, 2 and 3 forward to the inventory and
 * spawn screens, 4 updates JalriViaViewModel visibility, 5 sets a graphics layer's alpha from a
 * state, and any other id calls JavaDataStorage.a.
 */
package com.norvavex.bronline.game.gui.donate

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModelTask
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.inventory.InventoryListGUI
import com.norvavex.bronline.game.gui.spawnlocation.SpawnLocationGUI
import com.google.firebase.datastorage.JavaDataStorage
import electricdata.ElectricItem

class DonateCallbackRouter(private val value: Any, private val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> (value as GUIDonate).onCategorySelected(p1 as Int)
            1 -> {
                val task = p1 as ElectricItem
                val fragment = value as ElectricHostFragment
                val viewModel = fragment.viewModel
                // Records the item's id once and saves the updated list.
                task.details?.id?.let {
                    // An id already in openedIds is neither added again nor saved again.
                    if (it !in viewModel.openedIds) {
                        viewModel.openedIds.add(it)
                        fragment.saveOpenedIds(viewModel.openedIds)
                    }
                }
                with(viewModel) {
                    launchInScope(ElectricViewModelTask(task, viewModel, null))
                }
                Unit
            }
            2 -> (value as InventoryListGUI).onItemClick(p1 as Int)
            3 -> (value as SpawnLocationGUI).onLocationsLoaded(p1 as List<*>)
            4 -> {
                (value as JalriViaViewModel).updateVisibility(p1 as Boolean)
                Unit
            }
            5 -> {
                val p1 = p1 as GraphicsLayerScope
                val viewModel = value as State<Number>
                // Any Number state works; for example, a state holding the double 0.5 sets alpha
                // to 0.5f.
                p1.alpha = viewModel.value.toFloat()
                Unit
            }
            else -> JavaDataStorage.a(value as JavaDataStorage, p1 as Context)
        }
}
