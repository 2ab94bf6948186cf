package com.norvavex.bronline.game.model.remote.response.vehicles

/** A vehicle of vehicles.json: its model id, image and name. */
data class VehiclesDTO(
    val modelId: Int? = null,
    val imageName: String? = null,
    val name: String? = null,
)
