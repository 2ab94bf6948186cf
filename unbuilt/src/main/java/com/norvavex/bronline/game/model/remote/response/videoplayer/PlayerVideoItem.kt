package com.norvavex.bronline.game.model.remote.response.videoplayer

import ej.b_2

/**
 * Defaults are empty strings and a skipFlag of 0 when constructed without arguments.
 */
data class PlayerVideoItem(
    @b_2(value = "comment") val comment: String = "",
    @b_2(value = "videoName") val videoName: String = "",
    @b_2(value = "skipFlag") val skipFlag: Int = 0
)
