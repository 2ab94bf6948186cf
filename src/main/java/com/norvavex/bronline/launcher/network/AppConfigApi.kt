/*
 * Retrofit endpoints, relative to the client's base URL, that fetch app version info, a URL config
 * list and a feature flag.
 */
package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.game.model.remote.response.app.AppVersionResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface AppConfigApi {
    @GET("app_info.json")
    suspend fun getAppVersion(): Response<AppVersionResponse>

    @GET("url-config.json")
    suspend fun getUrlConfig(): Response<List<BaseRequestModel>>

    /**
     * Raw body; parsing is left to the caller.
     */
    @GET("update_manager_feature_flag.json")
    suspend fun getUpdateManagerFlag(): Response<ResponseBody>
}
