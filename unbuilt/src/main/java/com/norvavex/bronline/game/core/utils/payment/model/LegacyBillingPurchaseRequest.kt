package com.norvavex.bronline.game.core.utils.payment.model

import ej.b_2

/**
 * Only clientId lacks a default, so every caller must pass it. Only adid is nullable. accountId
 * and adid carry keys ("player_id", "adjust_id") unlike their names.
 */
data class LegacyBillingPurchaseRequest(
    @b_2("system_payment_id") val systemPaymentId: String = "",
    @b_2("account") val account: String = "",
    @b_2("payment_method") val paymentMethod: String = "google_in_app",
    @b_2("server") val server: Int = 0,
    @b_2("summa") val summa: String = "",
    @b_2("currency") val currency: String = "",
    @b_2("bc") val bc: Int = 0,
    @b_2("source") val source: String = "game",
    @b_2("product_id") val productId: String = "",
    @b_2("player_id") val accountId: Int = 0,
    @b_2("appmetrica_device_id") val appmetricaDeviceId: String = "",
    @b_2("firebase_app_instance_id") val firebaseAppInstanceId: String = "",
    @b_2("client_id") val clientId: Int,
    @b_2("ttclid") val ttclid: String = "",
    @b_2("adjust_id") val adid: String? = null,
)
