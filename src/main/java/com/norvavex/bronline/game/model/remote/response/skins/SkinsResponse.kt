package com.norvavex.bronline.game.model.remote.response.skins

/** skins.json: the skins. */
data class SkinsResponse(
    val skinsList: List<SkinsDTO> = emptyList(),
)
