@file:JvmName("ImageModelFactory")

package com.norvavex.bronline.game.core.utils

import app.image.ImageModel
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import image.ImageContent

/**
 * The picture of an award: its own image, else the first image of its award type (the type's
 * entry has the award's typeId as its id).
 */
fun createImageModel(
    content: ImageContent,
    skins: List<SkinsDTO>,
    rewards: List<BpRewardsAwardsDto>,
): ImageModel = ImageModel(
    id = content.id,
    imageName = content.imagePath
        ?: rewards.firstOrNull { it.id == content.typeId }?.imageList?.firstOrNull()
        ?: "",
    name = content.name ?: "",
)
