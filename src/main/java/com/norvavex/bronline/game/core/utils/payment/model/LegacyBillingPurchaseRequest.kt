/*
 * Gson maps this purchase request to JSON keys through SerializedName, and only clientId must be
 * passed, since every other field has a default, such as paymentMethod "google_in_app" and source
 * "game".
 */
package com.norvavex.bronline.game.core.utils.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties are sent under other keys: accountId goes out as player_id and adid as
 * adjust_id, and adid defaults to null rather than an empty string.
 */
data class LegacyBillingPurchaseRequest(
    @SerializedName("system_payment_id") val systemPaymentId: String = "",
    @SerializedName("account") val account: String = "",
    @SerializedName("payment_method") val paymentMethod: String = "google_in_app",
    @SerializedName("server") val server: Int = 0,
    @SerializedName("summa") val summa: String = "",
    @SerializedName("currency") val currency: String = "",
    @SerializedName("bc") val bc: Int = 0,
    @SerializedName("source") val source: String = "game",
    @SerializedName("product_id") val productId: String = "",
    @SerializedName("player_id") val accountId: Int = 0,
    @SerializedName("appmetrica_device_id") val appmetricaDeviceId: String = "",
    @SerializedName("firebase_app_instance_id") val firebaseAppInstanceId: String = "",
    @SerializedName("client_id") val clientId: Int,
    @SerializedName("ttclid") val ttclid: String = "",
    @SerializedName("adjust_id") val adid: String? = null,
)
