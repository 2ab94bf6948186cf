/*
 * Gson model of one video entry with comment, video name and integer skip flag, defaulting empty
 * or zero.
 */
package com.norvavex.bronline.game.model.remote.response.videoplayer

import com.google.gson.annotations.SerializedName
data class PlayerVideoItem(
    @SerializedName(value = "comment") val comment: String = "",
    @SerializedName(value = "videoName") val videoName: String = "",
    @SerializedName(value = "skipFlag") val skipFlag: Int = 0
)
