/*
 * Supplies, depending on kind, either a state holding true or an API service. For any kind other
 * than 0 it builds a client with a Basic authorization header and redirect tracking, bound to the
 * launcher's base URL.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.mutableStateOf
import com.norvavex.bronline.launcher.LauncherConfig
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.network.AuthorizationInterceptor
import com.norvavex.bronline.launcher.network.RedirectTrackingInterceptor

class AuthClientProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> mutableStateOf(true)
        else -> {
            val baseUrl = LauncherConfig.getBaseUrl()
            val authBasic = "Basic " +
                bq.j("main:PASSWORD_PLACEHOLDER".toByteArray(po.a_2.e)).b()
            val clientBuilder = ApiServiceProvider.createClientBuilder(
                authBasic,
                AuthorizationInterceptor(authBasic)
            )
            // Appended after the interceptors createClientBuilder has already set up.
            clientBuilder.interceptors().add(RedirectTrackingInterceptor())
            ApiServiceProvider.createApiService(
                clientBuilder.build(),
                baseUrl
            )
        }
    }
}
