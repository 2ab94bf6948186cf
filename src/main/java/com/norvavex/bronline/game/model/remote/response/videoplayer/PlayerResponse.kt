/*
 * Gson model for the video player: wait duration, skip button time and videos, defaulting to zero
 * or empty.
 */
package com.norvavex.bronline.game.model.remote.response.videoplayer

import com.google.gson.annotations.SerializedName
data class PlayerResponse(
    @SerializedName(value = "waitTimeDuration") val waitTimeDuration: Float = 0.0f,
    @SerializedName(value = "skipButtonTime") val skipButtonTime: Float = 0.0f,
    @SerializedName(value = "videos") val videos: List<PlayerVideoItem> = listOf()
)
