/*
 * Works as a factory selected by kind: kind 0 returns the result of g1.a2_2(0), and every other
 * kind builds a Retrofit implementation of BillingVerifyApi on the payments base URL with the
 * shared payment OkHttpClient.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import com.norvavex.bronline.launcher.network.BillingVerifyApi
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.LauncherConfig
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkServiceProvider(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> g1.a2_2(0)
            else -> {
                val baseUrl = LauncherConfig.getPaymentsUrl()
                val okHttpClient = ApiServiceProvider.paymentOkHttpClient
                // Lenient Gson accepts some malformed JSON, such as unquoted names, that strict
                // parsing rejects.
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(BillingVerifyApi::class.java)
            }
        }
    }
}
