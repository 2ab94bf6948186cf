/*
 * Maps a server production entry onto a craft element, marking it in the pipeline when a
 * preparation time is present and queued otherwise.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.craft.model.server.CraftProductionServerItem
import app.model.ItemStatus
import craftmodel.CraftElement

internal fun parseListWithProductionItems(
    item: CraftProductionServerItem,
    craftElement: CraftElement
): CraftElement {
    val elementState = if (item.timeUntilItemPreparation != null) {
        ItemStatus.IN_THE_PIPELINE
    } else {
        ItemStatus.IN_THE_QUEUE
    }

    // in the queue -> timeUntilItemPreparation == null
    val timeLeft = item.timeUntilItemPreparation?.let {
        // The result is the preparation time minus the element's earlier timeLeft, with null
        // counting as 0; for example, 120 and 30 give 90.
        it.toInt() - (craftElement.timeLeft ?: 0)
    }

    return craftElement.copy(
        serverId = item.serverId,
        preparationTime = item.timeUntilItemPreparation?.toInt() ?: 0,
        timeLeft = timeLeft,
        status = elementState,
        isSomeoneElseProduction = item.isSomeoneElseProduction != null
    )
}
