/*
 * Builds the preview for one reward item, choosing by prize type. It looks for an image path in
 * the vehicle, skin, inventory or award-type lists; otherwise it builds a RewardObjectModel to
 * render a model. Most branches first look in the view model's pageState.previewItems for an entry
 * with a matching type and id, and return that entry instead of making a new one. Some branches
 * also write names back onto the shared item. Callers call the instance like a suspend function.
 */
package com.norvavex.bronline.game.gui.bprewards

import com.norvavex.bronline.game.core.extension.orFalse
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import models.RewardObjectModel
import models.RewardPreviewItem
import utils.toSafeInt

/**
 * Every lookup in these lists uses firstOrNull or find, so when several entries match, the first
 * one in list order wins.
 */
class DeferredImageModelLoader(
    private val item: BpRewardsServerItemModel,
    private val vehiclesList: List<VehiclesDTO>,
    private val viewModel: BpRewardsViewModel,
    private val skinsList: List<SkinsDTO>,
    private val invItemsFromJson: List<InvItems>,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto>
) {
    suspend operator fun invoke(): RewardPreviewItem {
    // Prize types 5 and 11 are handled here; every other value goes to listOfAwardsTypes.
    when (item.prizeType) {
        5 -> {
            // Only entries with a non-empty imageName count. A null imageName fails the test
            // through orFalse.
            val planesEntry = vehiclesList.firstOrNull { dto ->
                dto.modelId == item.idForImages && dto.imageName?.isNotEmpty().orFalse()
            }
            if (planesEntry != null) {
                // A name that is already set is kept. Only an empty name is filled from the entry,
                // and a null entry name becomes an empty string.
                if (item.itemName.isEmpty())
                    item.itemName = planesEntry.name ?: ""
                return RewardPreviewItem(
                    path = planesEntry.imageName.orEmpty(),
                    id = item.idForImages.toSafeInt(),
                    type = 9212
                )
            }

            // With no usable entry, this reuses a type 9212 preview with the same id, or else
            // builds a model preview. The lambda parameter shadows item, so the labelled this is
            // needed to reach the loader's item.
            return viewModel.state.value.pageState.previewItems.firstOrNull { item ->
                    item.type == 9212 &&
                            item.id == this@DeferredImageModelLoader.item.idForImages
                }
            ?: RewardPreviewItem(
                    rewardObject = RewardObjectModel(
                        type = 7,
                        arg4 = 0.85f,
                        arg8 = 1,
                        id = item.idForImages.toSafeInt()
                    ),
                    id = item.idForImages.toSafeInt(),
                    type = 9212
                )
        }

        11 -> {
                when (item.idForImages) {
                    134 -> {
                        val foundSkin = skinsList.firstOrNull {
                            // Skins match on skinModelId, not idForImages, and the preview id
                            // comes from skinModelId as well.
                            it.modelId == item.skinModelId && it.imageName?.isNotEmpty().orFalse()
                        }

                        if (foundSkin != null) {
                            // Keep the original name for the preview and show the skin's name
                            item.itemNameForPreview = item.itemName
                            item.itemName = foundSkin.name ?: ""

                            return RewardPreviewItem(
                                path = foundSkin.imageName.orEmpty(),
                                id = item.skinModelId.toSafeInt(),
                                type = 9112
                            )
                        }

                        return viewModel.state.value.pageState.previewItems.firstOrNull {
                            it.type == 9112 && it.id == item.skinModelId
                        } ?: RewardPreviewItem(
                            rewardObject = RewardObjectModel(
                                type = 2,
                                arg4 = 1f,
                                arg8 = 0,
                                id = item.skinModelId.toSafeInt()
                            ),
                            id = item.skinModelId.toSafeInt(),
                            type = 9112
                        )
                    }

                    59, 81, 82, 83 -> {
                        // The id is the hash of plateText, so the same plate text always gives the
                        // same id and reuses the same cached preview.
                        val modelId = item.plateText.hashCode()
                        // Inside this lambda, item is the preview entry and not the loader's item.
                        return viewModel.state.value.pageState.previewItems.firstOrNull { item ->
                            item.type == 9412 && item.id == modelId
                        } ?: RewardPreviewItem(
                            id = modelId,
                            type = 9412,
                            // idForImages is guaranteed non-null here because we matched specific IDs above
                            rewardObject = RewardObjectModel(
                                type = item.idForImages!!,
                                arg4 = 0.78f,
                                arg1 = 0f,
                                arg2 = 180.00f,
                                arg3 = 0f,

                                id = modelId,
                                paths = listOfNotNull(item.plateText)
                            )
                        )
                    }

                    // These ids take their path straight from the item, with no cache lookup.
                    1039, 1040 -> return RewardPreviewItem(path = item.imageName)

                    else -> {
                        val inventoryItem = invItemsFromJson.firstOrNull { it.id == item.idForImages.toSafeInt() }
                        if (inventoryItem != null) {
                            val iconRelativePath = inventoryItem.imageName
                            // With an icon path, a cached entry must match both the path and the
                            // id. Without one, a model preview is built from the inventory item's
                            // zoom and offsets, with zoom defaulting to 1 and offsets to 0.
                            if (iconRelativePath != null) {
                                return viewModel.state.value.pageState.previewItems.firstOrNull {
                                    it.path == iconRelativePath && it.id == inventoryItem.id
                                } ?: RewardPreviewItem(
                                    path = iconRelativePath,
                                    id = inventoryItem.id,
                                    type = 9312
                                )
                            } else {
                                return viewModel.state.value.pageState.previewItems.firstOrNull {
                                    it.type == 9312 && it.id == inventoryItem.id
                                } ?: RewardPreviewItem(
                                    id = inventoryItem.id,
                                    rewardObject = RewardObjectModel(
                                        type = 0,
                                        arg8 = 1,
                                        arg4 = inventoryItem.zoom ?: 1f,
                                        arg1 = inventoryItem._x ?: 0f,
                                        arg2 = inventoryItem._y ?: 0f,
                                        arg3 = inventoryItem._z ?: 0f,
                                        arg5 = inventoryItem._shiftX ?: 0f,
                                        arg6 = inventoryItem._shiftY ?: 0f,
                                        arg7 = inventoryItem._shiftZ ?: 0f,
                                        id = inventoryItem.modelid,
                                    ),
                                    type = 9312,
                                )
                            }
                        }
                    }
                }
                // Reached only when no inventory item has the id; it returns a default empty
                // preview.
                return RewardPreviewItem()
            }
        else -> {
            val tokenList = listOfAwardsTypes.find { dto ->
                dto.id == item.prizeType
            }?.imageList

            // Ids index imageList from 1, so idForImages 3 reads index 2. An unknown award type or
            // an out-of-range index gives an empty path.
            val imagePath = tokenList?.getOrNull(item.idForImages?.minus(1).toSafeInt()).orEmpty()
            // Cached entries must have a type equal to prizeType, while a newly built entry gets
            // type 4.
            return viewModel.state.value.pageState.previewItems.firstOrNull {
                it.type == item.prizeType && it.id == item.idForImages
            } ?: RewardPreviewItem(
                id = item.idForImages.toSafeInt(),
                type = 4,
                path = imagePath
            )
        }
    }
}
}
