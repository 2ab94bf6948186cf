package com.norvavex.bronline.game.gui.inventory.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.inventory.InvItemUtils
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import org.json.JSONObject

/**
 * The inventory screen's lists: the player's items and the worn slots, with the cells last changed;
 * for the exchange, the items offered and the inventory cell each came from ([exchangeIndexes], -1
 * for none). The coroutines of this package fill and move them.
 */
class InventoryAndExchangeViewModel : ViewModel() {
    val invItemUtils = InvItemUtils()
    val inventoryItems = MutableLiveData<MutableList<InvItems>>()
    val slotItems = MutableLiveData<MutableList<InvItems>>()
    val slotFlags = MutableLiveData<MutableList<Int>>()
    val selectedItem = MutableLiveData<InvItems>()
    val primaryPosChanged = MutableLiveData<Int>()
    val secondaryPosChanged = MutableLiveData<Int>()
    val slotPosChanged = MutableLiveData<Int>()
    val exchangeItems = MutableLiveData<MutableList<InvItems>>()
    val exchangeIndexes = MutableLiveData<MutableList<Int>>()
    val exchangePosChanged = MutableLiveData<Int>()

    /** No inventory cell is chosen any more. */
    fun resetSelection() = primaryPosChanged.postValue(-1)

    companion object {
        @JvmStatic
        fun setItems(viewModel: InventoryAndExchangeViewModel, items: List<InvItems>) =
            viewModel.inventoryItems.postValue(items.toMutableList())

        /** Sends a use of the chosen cell's item, `{"t":code,"f":cell}` (inferred: the form of the engine's answer). */
        @JvmStatic
        fun sendAction(viewModel: InventoryAndExchangeViewModel, code: Int) {
            GuiManager.getInstance().sendJson(InventoryGUI.SCREEN_ID, JSONObject().put("t", code).put("f", viewModel.primaryPosChanged.value ?: -1))
        }
    }
}
