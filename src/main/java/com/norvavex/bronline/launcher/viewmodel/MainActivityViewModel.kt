package com.norvavex.bronline.launcher.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.rating.RatingAnalytics
import app.preferences.PreferencesRepository
import app.res.StringRes
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes
import com.google.gson.Gson
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.payment.PurchaseManager
import com.norvavex.bronline.launcher.LauncherConfig2
import com.norvavex.bronline.launcher.LauncherMessenger
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import com.norvavex.bronline.launcher.network.BaseRequestModel
import com.norvavex.bronline.launcher.network.LocalUrlConfig
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import resources.StringResource

/**
 * The launcher's steps before the engine's update flow: the app version check (app_info.json),
 * the feature flags ([FetchFeatureFlagAction]) and the regional URL config (url-config.json).
 * The initialization screen shows [mutableDescription] and reports the error texts.
 */
class MainActivityViewModel(
    val stringResource: StringResource,
    private val application: Application,
    val preferencesRepository: PreferencesRepository,
    private val rateAppAnalytics: RatingAnalytics,
    private val firebaseIdsProvider: AnalyticsFirebaseIdsProvider,
    private val purchaseManager: PurchaseManager,
) : ViewModel() {

    val mutableDescription = MutableLiveData<String>()
    val mutableOnErrorResponse = MutableLiveData<String>()
    val mutableOnBaseErrorResponse = MutableLiveData<String>()
    private val mutableIsActualVersion = MutableLiveData<Boolean>()

    val coroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /** The texture folder the renderer picked (astc or etc2). */
    val channelCurrentArchitectureFolder = Channel<String>(Channel.CONFLATED)

    val loadingText: Flow<String> = mutableDescription.asFlow()

    /** true: the launcher closes (an update is required and the player declined it). */
    val finishAffinityRequests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun getMutableIsActualVersion() = mutableIsActualVersion

    suspend fun setArchitectureFolder(folder: String) = SetArchitectureFolderLambda(this, folder).invokeSuspend()

    fun checkAppVersion(activity: Activity) = viewModelScope.launch(coroutineExceptionHandler) {
        checkAppVersionCoroutine(activity)
    }

    /** This build has no Play update service on its class path: app_info.json decides. */
    suspend fun checkGooglePlayUpdate(activity: Activity) = checkAppInfoVersion()

    /** The RuStore update service is a host that is not rebuilt: app_info.json decides, as on its failure. */
    suspend fun checkRuStoreUpdate() = checkAppInfoVersion()

    /**
     * app_info.json from the main API, else from the backup: the client is current when its
     * version code is at least the served one.
     */
    suspend fun checkAppInfoVersion() {
        TelemetryNotes.recordGateBegin(LaunchStep.STORE)
        val body = runCatching { ServerAppVersionRequest() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
            ?: runCatching { ServerAppVersionFallbackRequest() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
        if (body == null) {
            TelemetryNotes.recordGateEnd(LaunchStep.STORE, OperationResult.ERROR)
            mutableOnErrorResponse.postValue(stringResource.getString(StringRes.base_loading_error_description))
            return
        }
        @Suppress("DEPRECATION")
        val current = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        val actual = current >= body.versionCode
        AppLogger.log("checkAppInfoVersion: current=$current, server=${body.versionCode}")
        TelemetryNotes.recordGateEnd(LaunchStep.STORE, if (actual) OperationResult.OK else OperationResult.UPDATE_AVAILABLE)
        mutableIsActualVersion.postValue(actual)
    }

    suspend fun fetchFeatureFlag(): Boolean = FetchFeatureFlagAction(this)()

    /** The flags file is a JSON object; true when it reads as one. */
    suspend fun resolveFeatureFlags(raw: String?): Boolean = withContext(Dispatchers.Default) {
        raw != null && runCatching { JSONObject(raw) }.isSuccess
    }

    /** url-config.json from the main CDN, else the backup; the region's entry goes to [LauncherConfig2]. */
    suspend fun loadUrlConfig() {
        TelemetryNotes.recordGateBegin(LaunchStep.URL_CONFIG)
        val list = runCatching { ApiServiceProvider.getMainCdnService().getUrlConfig() }.getOrNull()
            ?.takeIf { it.isSuccessful }?.body()
            ?: runCatching { ApiServiceProvider.getBackupCdnService().getUrlConfig() }.getOrNull()
                ?.takeIf { it.isSuccessful }?.body()
        if (list == null) {
            TelemetryNotes.recordGateEnd(LaunchStep.URL_CONFIG, OperationResult.FAILED)
            mutableOnBaseErrorResponse.postValue(stringResource.getString(StringRes.base_loading_error_description))
            return
        }
        applyBaseLinks(list)
    }

    /** The url-config handler (also standing as kind 2 of game/gui/inventory/DispatchLambda). */
    private fun applyBaseLinks(list: List<BaseRequestModel>) {
        val currentRegion = preferencesRepository.getString("region").ifEmpty { "CIS" }
        val regionBaseLink = list.firstOrNull { it.region == currentRegion }
        if (regionBaseLink == null) {
            TelemetryNotes.recordGateEnd(LaunchStep.URL_CONFIG, OperationResult.FAILED)
            mutableOnBaseErrorResponse.postValue(stringResource.getString(StringRes.base_loading_error_description))
            return
        }
        LauncherConfig2.region = regionBaseLink.region
        if (regionBaseLink.cdnUrl.isNotEmpty()) LauncherConfig2.cdnUrl = regionBaseLink.cdnUrl
        else regionBaseLink.cdnUrl = LauncherConfig2.cdnUrl
        if (regionBaseLink.cdnBackupUrl.isNotEmpty()) LauncherConfig2.cdnBackupUrl = regionBaseLink.cdnBackupUrl
        else regionBaseLink.cdnBackupUrl = LauncherConfig2.cdnBackupUrl
        LauncherConfig2.donateUrl = regionBaseLink.donateUrl
        if (regionBaseLink.donate2ApiUrl.isNotEmpty()) LauncherConfig2.donate2ApiUrl = regionBaseLink.donate2ApiUrl
        if (regionBaseLink.apiUsername.isNotEmpty()) LauncherConfig2.apiUsername = regionBaseLink.apiUsername
        else regionBaseLink.apiUsername = LauncherConfig2.apiUsername
        if (regionBaseLink.apiBackupUsername.isNotEmpty()) LauncherConfig2.apiBackupUsername = regionBaseLink.apiBackupUsername
        else regionBaseLink.apiBackupUsername = LauncherConfig2.apiBackupUsername
        if (regionBaseLink.apiPassword.isNotEmpty()) LauncherConfig2.apiPassword = regionBaseLink.apiPassword
        else regionBaseLink.apiPassword = LauncherConfig2.apiPassword
        if (regionBaseLink.apiBackupPassword.isNotEmpty()) LauncherConfig2.apiBackupPassword = regionBaseLink.apiBackupPassword
        else regionBaseLink.apiBackupPassword = LauncherConfig2.apiBackupPassword
        LauncherConfig2.telegramUrl = regionBaseLink.telegramUrl
        LauncherConfig2.telegramBotUrl = regionBaseLink.telegramBotUrl
        LauncherConfig2.vkUrl = regionBaseLink.vkUrl
        LauncherConfig2.discordUrl = regionBaseLink.discordUrl
        LauncherConfig2.policyUrl = regionBaseLink.policyUrl
        LauncherConfig2.offerUrl = regionBaseLink.offerUrl
        LauncherConfig2.dataPolicyUrl = regionBaseLink.dataPolicyUrl
        LauncherConfig2.paymentMarketVerificationUrl = regionBaseLink.paymentMarketVerificationUrl
        TelemetryNotes.recordGateEnd(LaunchStep.URL_CONFIG, OperationResult.OK)
        viewModelScope.launch(coroutineExceptionHandler) {
            SaveBaseLinks(list, this@MainActivityViewModel, regionBaseLink)
        }
    }

    /**
     * Keeps the config (with the region's blanks filled) as url-config.local.json and hands it to
     * the engine; a refusal is shown as the base loading error.
     */
    object SaveBaseLinks {
        suspend operator fun invoke(list: List<BaseRequestModel>, viewModel: MainActivityViewModel, regionBaseLink: BaseRequestModel) {
            val bytes = Gson().toJson(list).toByteArray()
            withContext(Dispatchers.IO) { File(viewModel.application.filesDir, LocalUrlConfig.FILE_NAME).writeBytes(bytes) }
            AppLogger.log("url-config: region ${regionBaseLink.region} saved")
            val result = LauncherMessenger.requestAppConfig(bytes)
            if (result?.success != true) {
                viewModel.mutableOnBaseErrorResponse.postValue(
                    result?.error ?: viewModel.stringResource.getString(StringRes.base_loading_error_description)
                )
            }
        }
    }
}
