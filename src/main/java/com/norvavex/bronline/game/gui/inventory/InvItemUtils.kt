package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import org.json.JSONArray

/**
 * Builds the cells of an item list from the engine's array. Each element is `{"i":id,"c":amount}`
 * (inferred: the tree shows no element); the item's picture and stacking come from the catalogue.
 */
class InvItemUtils {
    fun buildItemsList(
        itemsArray: JSONArray,
        itemsArraySize: Int,
        itemInInventory: Boolean,
        allItemsFromJSON: List<InvItems>,
    ): MutableList<InvItems> {
        val items = MutableList(itemsArraySize) { EmptyInvItemFactory.create() }
        for (index in 0 until minOf(itemsArray.length(), itemsArraySize)) {
            val element = itemsArray.getJSONObject(index)
            items[index] = fromCatalogue(element.optInt("i"), element.optInt("c"), allItemsFromJSON)
        }
        return items
    }

    /** The SIM card with [simCardNumber] as its id in the catalogue, one of it; null when there is none. */
    fun findSimCardItem(simCardNumber: Int, allItemsFromJSON: List<InvItems>): InvItems? =
        allItemsFromJSON.firstOrNull { it.id == simCardNumber }?.let { fromCatalogue(it.id, 1, allItemsFromJSON) }

    private fun fromCatalogue(id: Int, amount: Int, allItemsFromJSON: List<InvItems>): InvItems {
        if (id == 0 || amount == 0) return EmptyInvItemFactory.create()
        val known = allItemsFromJSON.firstOrNull { it.id == id }
        return InvItems(id, known?.imageName.orEmpty(), known?.modelid ?: 0, known?.fold ?: 0, amount)
    }
}
