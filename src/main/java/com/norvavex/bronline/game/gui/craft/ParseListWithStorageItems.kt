/*
 * Copies a server storage entry onto a craft element with the caller's status, zero preparation
 * time and the entry's destruction time, and marks it as not someone else's production.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.craft.model.server.CraftStorageServerItem
import app.model.ItemStatus
import craftmodel.CraftElement

internal fun parseListWithStorageItems(
    item: CraftStorageServerItem,
    element: CraftElement,
    elementState: ItemStatus
): CraftElement {
    return element.copy(
        serverId = item.serverId,
        preparationTime = 0,
        status = elementState,
        timeUntilDestruction = item.timeUntilItemDestruction,
        isSomeoneElseProduction = false
    )
}
