/*
 * OkHttp interceptor that proceeds with the request, reduces the final request's URL to scheme,
 * host and port, and logs a redirect when that differs from baseUrl; the response is returned
 * unchanged.
 */
package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.game.core.utils.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs a redirect when the URL of the final request differs from [baseUrl].
 */
class RedirectLoggingInterceptor(
    private val baseUrl: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val finalUrl = response.request.url
            .let {
                if (it.port != 0)
                    "${it.scheme}://${it.host}:${it.port}/"
                else
                    "${it.scheme}://${it.host}/"
            }
        if (baseUrl != finalUrl) {
            AppLogger.log("REDIRECT! old URL=$baseUrl, redirect URL=$finalUrl")
        }

        return response
    }
}
