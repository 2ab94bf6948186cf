/*
 * Describes a purchase payload that Gson maps to JSON, with most properties sent under keys that
 * differ from their Kotlin names.
 */
package com.norvavex.bronline.game.core.utils.payment.rustore.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its SerializedName key, so nickname goes out as "account" and
 * accountId as "playerId". Renaming a property leaves the JSON unchanged, but editing an
 * annotation changes the wire format. Only adid and firebaseAppInstanceId have defaults.
 */
data class LegacyRustoreBillingPurchaseRequest(
    @SerializedName("account") val nickname: String,
    @SerializedName("playerId") val accountId: Int,
    @SerializedName("productId") val productIdFromRustore: String,
    @SerializedName("serverId") val serverId: Int,
    @SerializedName("summa") val summa: Int,
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("appmetrica_device_id") val appmetricaDeviceId: String?,
    @SerializedName("firebase_app_instance_id") val firebaseAppInstanceId: String = "",
    @SerializedName("ttclid") val ttclid: String?,
    @SerializedName("client_id") val clientId: Int,
    @SerializedName("adjust_id") val adid: String? = null,
    @SerializedName("purchaseId") val purchaseId: String
)
