package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.LauncherConfig2
import okhttp3.Interceptor
import okhttp3.Response

class RedirectTrackingInterceptor : Interceptor {

    // compares the url of the final request with the current base url;
    // if they differ and the flavor is not a closed beta or stage one, the current url is updated
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // response.request is the request that produced this response, so it differs from
        // originalRequest when redirects were followed.
        val response = chain.proceed(originalRequest)

        val finalUrl = response.request.url
            .let { 
                if (it.port != 0)
                    "${it.scheme}://${it.host}:${it.port}/"
                else
                    "${it.scheme}://${it.host}/"
            }

        if (
            LauncherConfig2.getBaseUrl() !=
            finalUrl == true &&
            arrayOf(
                "closedBetaTest1type",
                "closedBetaTest2type",
                "stage"
            ).contains("closedBetaTest1type") == false
        ) {
            AppLogger.log("REDIRECT! old URL=${LauncherConfig2.getBaseUrl()}, redirect URL=$finalUrl")
            LauncherConfig2.updateBaseUrl(finalUrl)
        }

        // The response is passed on untouched; only the stored base URL may change.
        return response
    }
}
