/*
 * Moves itemValue units from inventory position itemPos into the exchange list and records itemPos
 * in exchangeIndexes at the chosen exchange index. An entry with fold 0 merges into the exchange
 * entry with the same id, or else takes the first empty one (itemsValue 0). Any other fold value
 * always takes the first empty entry. If no target is found, nothing is changed or posted.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun InventoryAndExchangeViewModel.migrateItemFromInvToExchangeCoroutine(
    itemPos: Int,
    itemValue: Int
) {
    try {
        val items = inventoryItems.value
        val exchangeItems = exchangeItems.value
        val exchangeIndexes = exchangeIndexes.value
        items?.let {
            exchangeItems?.let { exchangeItemsList ->
                exchangeIndexes?.let { exchangeIndexes ->
                    var item = items[itemPos]
                    var index = -1

                    val same: InvItems?
                    if (item.fold == 0) {
                        same = exchangeItemsList.firstOrNull { it.id == item.id }
                        if (same == null) {
                            val null0 = exchangeItemsList.firstOrNull { it.itemsValue == 0 }
                            if (null0 != null) {
                                index = exchangeItemsList.indexOf(null0)
                            }
                        } else {
                            index = exchangeItemsList.indexOf(same)
                        }
                    } else {
                        same = exchangeItemsList.firstOrNull { it.itemsValue == 0 }
                        if (same != null) {
                            index = exchangeItemsList.indexOf(same)
                        }
                    }
                    // The new exchange count adds itemValue to the count already in the target.
                    // For example, a target holding 4 plus an itemValue of 3 gives 7, and an empty
                    // target gives just itemValue.
                    val exchangeItem = EmptyInvItemFactory.withValue(item, (same?.itemsValue ?: 0) + itemValue)
                    exchangeItem.whoseItem = 1

                    // The inventory count is reduced in place, only once a target entry is known
                    // to exist.
                    if (index != -1) {
                        // Reaching exactly 0 replaces the inventory entry with an empty one. A
                        // count left above 0 keeps the same entry object, which is written back
                        // below.
                        items[itemPos].itemsValue -= itemValue
                        if (items[itemPos].itemsValue == 0) {
                            item = EmptyInvItemFactory.empty()
                            item.whoseItem = 0
                        }
                    }

                    if (index != -1) {
                        exchangeItemsList[index] = exchangeItem
                        items[itemPos] = item

                        // This links the exchange index back to the inventory position, which is
                        // the position migrateItemFromExchangeToInvCoroutine returns units to.
                        exchangeIndexes[index] = itemPos
                        this.exchangeItems.postValue(exchangeItemsList)
                        inventoryItems.postValue(items)
                        this.exchangeIndexes.postValue(exchangeIndexes)
                        exchangePosChanged.postValue(index)
                        secondaryPosChanged.postValue(itemPos)
                    }
                }
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
