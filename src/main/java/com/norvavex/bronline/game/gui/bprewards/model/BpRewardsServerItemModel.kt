package com.norvavex.bronline.game.gui.bprewards.model

import models.RewardPreviewItem

/**
 * One reward of the season-pass reward shop as the engine sends it (read by Gson under these field
 * names). [buttonType] is the action its card offers (1 take, 2 at once, 3 spray for [sprayPrice]); [imageModel] is its picture.
 * An item with a negative [itemIdOnServer] is an empty slot that fills a grid row.
 */
data class BpRewardsServerItemModel(
    val itemIdOnServer: Int = -1,
    val prizeType: Int = 0,
    val idForImages: Int? = null,
    val skinModelId: Int? = null,
    var itemName: String = "",
    var itemNameForPreview: String = "",
    val imageName: String = "",
    val plateText: String? = null,
    val isHaveAlarm: Int = 0,
    val buttonType: Int = 1,
    val sprayPrice: Int? = null,
    val imageModel: RewardPreviewItem = RewardPreviewItem(),
) {
    fun isEmptyItem(): Boolean = itemIdOnServer < 0
}
