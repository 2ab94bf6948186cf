package com.norvavex.bronline.game.model.remote.response.donate2

import ej.b_2

/**
 * The three ID strings default to empty and clientId to zero, so only adjustId can be null.
 */
data class Donate2VerifyAnalyticDataDto(
    @field:b_2("appmetricaDeviceId")    val appmetricaDeviceId: String = "",
    @field:b_2("firebaseAppInstanceId") val firebaseAppInstanceId: String = "",
    @field:b_2("clientId")              val clientId: Int = 0,
    @field:b_2("ttclid")                val ttclid: String = "",
    @field:b_2("adjustId")              val adjustId: String? = null
)
