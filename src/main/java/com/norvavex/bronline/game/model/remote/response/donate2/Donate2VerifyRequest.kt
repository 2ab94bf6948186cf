package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName

/**
 * Body of `v2/transactions/verify/{store}`: the package bought, the store's token and the player.
 */
data class Donate2VerifyRequest(
    @field:SerializedName("packageCode") val packageCode: String,
    @field:SerializedName("verificationToken") val verificationToken: String,
    @field:SerializedName("serverId") val serverId: Int,
    @field:SerializedName("nickname") val nickname: String,
    @field:SerializedName("playerId") val playerId: Int,
    @field:SerializedName("meta") val meta: Donate2VerifyMetaDto,
    @field:SerializedName("analyticData") val analyticData: Donate2VerifyAnalyticDataDto
)
