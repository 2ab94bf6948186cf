package com.norvavex.bronline.game.model.remote.response.app

import com.google.gson.annotations.SerializedName

/** app_info.json: the version code of the current client build. */
data class AppVersionResponse(
    @SerializedName(value = "versionCode")
    val versionCode: Int = 0,
)
