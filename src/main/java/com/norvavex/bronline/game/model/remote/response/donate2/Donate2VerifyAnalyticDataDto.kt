/*
 * Carries analytics identifiers under their JSON keys for donate2 verification; absent keys become
 * empty strings or zero, while adjustId alone stays null when missing.
 */
package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName
data class Donate2VerifyAnalyticDataDto(
    @field:SerializedName("appmetricaDeviceId")    val appmetricaDeviceId: String = "",
    @field:SerializedName("firebaseAppInstanceId") val firebaseAppInstanceId: String = "",
    @field:SerializedName("clientId")              val clientId: Int = 0,
    @field:SerializedName("ttclid")                val ttclid: String = "",
    @field:SerializedName("adjustId")              val adjustId: String? = null
)
