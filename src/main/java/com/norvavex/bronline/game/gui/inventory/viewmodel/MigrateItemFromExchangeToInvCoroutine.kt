/*
 * Returns migrateValue units of an exchange entry to the inventory position that exchangeIndexes
 * records for it. The inventory entry's count grows by migrateValue and is marked whoseItem 0. The
 * exchange entry keeps the remainder and is marked whoseItem 1, or it becomes empty and its index
 * is reset to -1 when nothing remains. All three lists are edited in place and reposted only when
 * every one of them is non-null.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun InventoryAndExchangeViewModel.migrateItemFromExchangeToInvCoroutine(
    posFromExchange: Int,
    migrateValue: Int
) {
    try {
        val exchangeIndexes = exchangeIndexes.value
        val items = inventoryItems.value
        val exchangeItems = exchangeItems.value
        items?.let {
            exchangeItems?.let { exchangeItemsList ->
                exchangeIndexes?.let { _ ->
                    var item = EmptyInvItemFactory.withValue(
                        exchangeItemsList[posFromExchange],
                        exchangeItemsList[posFromExchange].itemsValue - migrateValue
                    )
                    // The inventory entry is rebuilt from the exchange entry's data. For example,
                    // an exchange entry holding 5 with migrateValue 2 and an inventory target
                    // holding 3 leaves 5 in the inventory and 3 in the exchange.
                    items[exchangeIndexes[posFromExchange]] =
                        EmptyInvItemFactory.withValue(
                            item,
                            items[exchangeIndexes[posFromExchange]].itemsValue + migrateValue
                        )
                    items[exchangeIndexes[posFromExchange]].whoseItem = 0
                    primaryPosChanged.postValue(exchangeIndexes[posFromExchange])
                    if (item.itemsValue == 0) {
                        item = EmptyInvItemFactory.empty()
                        exchangeIndexes[posFromExchange] = -1
                    } else {
                        item.whoseItem = 1
                    }
                    exchangeItemsList[posFromExchange] = item

                    inventoryItems.postValue(it)
                    this.exchangeItems.postValue(exchangeItemsList)
                    this.exchangeIndexes.postValue(exchangeIndexes)
                    exchangePosChanged.postValue(posFromExchange)
                }
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
