/*
 * Retrofit endpoints for donation packages: list the packages for a platform, then verify a store
 * transaction by posting it.
 */
package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.game.model.remote.response.donate2.Donate2PackagesResponse
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2VerifyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Donate2Api {

    @GET("v2/packages")
    suspend fun getPackages(
        @Query("platform") platform: String
    ): Response<Donate2PackagesResponse>

    /**
     * The store path segment picks the verifier; the response body is left untyped as Any?.
     */
    @POST("v2/transactions/verify/{store}")
    suspend fun verifyTransaction(
        @Path("store") store: String,
        @Body request: Donate2VerifyRequest
    ): Response<Any?>
}
