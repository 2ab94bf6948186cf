/*
 * Builds the ImageModel shown for one calendar reward, choosing the source by the reward's typeId.
 * Some types look up a skin or vehicle whose modelId equals awardId. Others pick an entry from the
 * imageList of the awards type whose id equals typeId. The remaining types use the reward's own
 * fields.
 */
package com.norvavex.bronline.game.gui.calendar

import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.calendar.CalendarRewardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import app.image.ImageModel
import app.image.RenderAttachment
import utils.toListPosition
import utils.toSafeInt

@Suppress("unused")
class CalendarRewardImageLoader(
    private val viewModel: CalendarViewModel,
    private val reward: CalendarRewardsDto,
    private val vehiclesList: List<VehiclesDTO>,
    private val skinsList: List<SkinsDTO>,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto>,
) {
    suspend operator fun invoke(): ImageModel {
        return when (reward.typeId) {
            11 -> {
                // The skin's imageName and name take precedence over the reward's own values; when
                // no skin matches, or both values are null, each falls back to an empty string.
                val skin = skinsList.firstOrNull { it.modelId == reward.awardId }
                val name = skin?.imageName ?: reward.imageName ?: ""
                val nameStore = skin?.name ?: reward.name ?: ""

                // Without a ready image the skin model is rendered instead
                val attachments = if (name.isNotEmpty()) {
                    null
                } else {
                    RenderAttachment(
                        0,
                        reward.id.toSafeInt(),
                        reward.awardId.toSafeInt(),
                        3,
                        0.78f,
                        20.0f,
                        180.0f,
                        45.0f
                    )
                }
                // The attachment here is non-null exactly when the image name is empty.
                ImageModel(reward.id.toSafeInt(), attachments, name, nameStore)
            }

            4, 9 -> {
                // The position from awardId is treated as 1-based, so a position of 3 reads
                // imageList[2]. A position of 0, or any position past the end of the list, gives
                // null and so an empty image name.
                val itemImage = listOfAwardsTypes.firstOrNull { it.id == reward.typeId }
                    ?.imageList
                    ?.getOrNull(reward.awardId.toListPosition() - 1)
                    ?: ""
                ImageModel(reward.id.toSafeInt(), null, itemImage, reward.name ?: "")
            }

            5 -> {
                val vehicle = vehiclesList.firstOrNull { it.modelId == reward.awardId }
                val name = vehicle?.imageName ?: reward.imageName ?: ""
                // Unlike the skin branch, the store name does not fall back to reward.name, so an
                // unmatched vehicle leaves it empty.
                val nameStore = vehicle?.name ?: ""
                ImageModel(reward.id.toSafeInt(), null, name, nameStore)
            }

            -1 -> {
                // The image and name come straight from the reward, with no list lookup.
                ImageModel(reward.id.toSafeInt(), null, reward.imageName ?: "", reward.name ?: "")
            }

            else -> {
                // Any other type takes the first image of its matching awards type, or an empty
                // string if that type or its list is absent.
                val itemImage = listOfAwardsTypes.firstOrNull { it.id == reward.typeId }?.imageList?.getOrNull(0) ?: ""

                ImageModel(reward.id.toSafeInt(), null, itemImage, reward.name ?: "")
            }
        }
    }
}
