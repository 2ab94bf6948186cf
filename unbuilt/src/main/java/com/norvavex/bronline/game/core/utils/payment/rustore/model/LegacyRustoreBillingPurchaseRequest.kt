package com.norvavex.bronline.game.core.utils.payment.rustore.model

import ej.b_2

/**
 * firebaseAppInstanceId defaults to an empty string and adid to null; every other field, nullable
 * or not, must be passed explicitly.
 */
data class LegacyRustoreBillingPurchaseRequest(
    @b_2("account") val nickname: String,
    @b_2("playerId") val accountId: Int,
    @b_2("productId") val productIdFromRustore: String,
    @b_2("serverId") val serverId: Int,
    @b_2("summa") val summa: Int,
    @b_2("invoiceId") val invoiceId: String,
    @b_2("appmetrica_device_id") val appmetricaDeviceId: String?,
    @b_2("firebase_app_instance_id") val firebaseAppInstanceId: String = "",
    @b_2("ttclid") val ttclid: String?,
    @b_2("client_id") val clientId: Int,
    @b_2("adjust_id") val adid: String? = null,
    @b_2("purchaseId") val purchaseId: String
)
