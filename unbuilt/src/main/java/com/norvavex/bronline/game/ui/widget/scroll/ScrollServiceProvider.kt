/*
 * Works as a factory selected by kind: kind 1 builds an API service for the connect URL whose
 * client carries a fixed Basic authorization header and a RedirectLoggingInterceptor, while kind 0
 * and all other kinds return results of calls on an and hp.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.network.AuthorizationInterceptor
import com.norvavex.bronline.launcher.network.RedirectLoggingInterceptor
import com.norvavex.bronline.launcher.LauncherConfig
import okio.ByteString.Companion.toByteString

class ScrollServiceProvider(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> an.g_2.i(false)
            1 -> {
                val baseUrl = LauncherConfig.connectUrl
                val bytes = "main:PASSWORD_PLACEHOLDER".toByteArray(Charsets.ISO_8859_1)
                // HTTP Basic form: the user:password bytes are Base64-encoded after the "Basic "
                // prefix.
                val credentials = "Basic " + bytes.toByteString().base64()
                val builder = ApiServiceProvider.createClientBuilder(
                    credentials,
                    AuthorizationInterceptor(credentials)
                )
                builder.interceptors().add(RedirectLoggingInterceptor(baseUrl))
                ApiServiceProvider.createService(builder.build(), baseUrl)
            }
            else -> hp.e_2(hp.e0_2.a)
        }
    }
}
