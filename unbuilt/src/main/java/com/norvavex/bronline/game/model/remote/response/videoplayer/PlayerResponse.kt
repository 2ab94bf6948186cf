package com.norvavex.bronline.game.model.remote.response.videoplayer

import ej.b_2

/**
 * Every field has a default, so an instance built without arguments has zero timings and no
 * videos.
 */
data class PlayerResponse(
    @b_2(value = "waitTimeDuration") val waitTimeDuration: Float = 0.0f,
    @b_2(value = "skipButtonTime") val skipButtonTime: Float = 0.0f,
    @b_2(value = "videos") val videos: List<PlayerVideoItem> = listOf()
)
