package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.game.core.utils.payment.model.LegacyBillingPurchaseRequest
import com.norvavex.bronline.game.core.utils.payment.rustore.model.LegacyRustoreBillingPurchaseRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The legacy payment verification service (base URL: the payments URL of the config).
 */
interface BillingVerifyApi {
    @POST("verify/google")
    suspend fun verifyBilling(@Body request: LegacyBillingPurchaseRequest): Response<Any?>

    @POST("verify/rustore")
    suspend fun verifyRustoreBilling(@Body request: LegacyRustoreBillingPurchaseRequest): Response<Any?>
}
