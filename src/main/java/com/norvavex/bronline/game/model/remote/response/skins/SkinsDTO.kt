package com.norvavex.bronline.game.model.remote.response.skins

/** A skin (skins.json), read from the archive by JNIActivityViewModel: its model id, image and name. */
data class SkinsDTO(
    val modelId: Int? = null,
    val imageName: String? = null,
    val name: String? = null,
)
