package com.norvavex.bronline.launcher.network

import com.norvavex.bronline.launcher.LauncherConfig
import com.norvavex.bronline.launcher.LauncherConfig2
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the launcher's Retrofit services from the base URLs in [LauncherConfig2]: the API
 * (Basic auth) and its backup serve app_info.json, the CDN and its backup serve the feature flags
 * and url-config.json.
 */
object ApiServiceProvider {

    private val userAgent = System.getProperty("http.agent") ?: "okhttp"

    /** Client for the payment verification services. */
    val paymentOkHttpClient: OkHttpClient by lazy { createClientBuilder(apiAuth(), AuthorizationInterceptor(apiAuth())).build() }

    /** Sends [auth] with every request; [authenticator] answers a 401 (e.g. after a redirect to another host). */
    fun createClientBuilder(auth: String, authenticator: Authenticator): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", auth).build()) }
            .addInterceptor(UserAgentInterceptor(userAgent))
            .authenticator(authenticator)

    fun createApiService(client: OkHttpClient, baseUrl: String): AppConfigApi = createService(client, baseUrl)

    fun createService(client: OkHttpClient, baseUrl: String): AppConfigApi = retrofit(client, baseUrl).create(AppConfigApi::class.java)

    fun getApiService(): AppConfigApi {
        val auth = apiAuth()
        val builder = createClientBuilder(auth, AuthorizationInterceptor(auth))
        builder.interceptors().add(RedirectTrackingInterceptor())
        return createApiService(builder.build(), LauncherConfig2.getBaseUrl())
    }

    fun getBackupApiService(): AppConfigApi {
        val auth = Credentials.basic(LauncherConfig2.apiBackupUsername, LauncherConfig2.apiBackupPassword)
        val builder = createClientBuilder(auth, AuthorizationInterceptor(auth))
        builder.interceptors().add(RedirectLoggingInterceptor(LauncherConfig2.backupBaseUrl))
        return createService(builder.build(), LauncherConfig2.backupBaseUrl)
    }

    fun getMainCdnService(): AppConfigApi = createService(cdnClient(), LauncherConfig2.cdnUrl)

    fun getBackupCdnService(): AppConfigApi = createService(cdnClient(), LauncherConfig2.cdnBackupUrl)

    /** The Donate2 store API at the config's Donate2 URL; null while the config names none. */
    fun getDonate2ApiService(): Donate2Api? = LauncherConfig2.donate2ApiUrl.takeIf { it.isNotEmpty() }
        ?.let { retrofit(paymentOkHttpClient, it).create(Donate2Api::class.java) }

    /** The legacy payment verification API at the config's payments URL. */
    fun getBillingApiService(): BillingVerifyApi =
        retrofit(paymentOkHttpClient, LauncherConfig.getPaymentsUrl()).create(BillingVerifyApi::class.java)

    private fun apiAuth() = Credentials.basic(LauncherConfig2.apiUsername, LauncherConfig2.apiPassword)

    private fun cdnClient() = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(UserAgentInterceptor(userAgent))
        .build()

    private fun retrofit(client: OkHttpClient, baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
