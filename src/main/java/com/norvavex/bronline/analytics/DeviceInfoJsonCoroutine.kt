/*
 * Builds the device info and returns it as UTF-8 JSON bytes, or, if any step throws, a JSON object
 * with a single error key.
 */
package com.norvavex.bronline.analytics

import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2

@Suppress("TooGenericExceptionCaught")
suspend fun getDeviceInfoJson(): ByteArray {
    // Collect device info
    return try {
        // Throws ClassCastException if appComponent is not an AppComponent2; the catch below turns
        // that into the error JSON.
        val appComponent = App.appComponent as AppComponent2
        val requestForegroundDeviceInfoUseCase =
            appComponent.appBuildDeps()

        val deviceInfo = requestForegroundDeviceInfoUseCase.buildDeviceInfo(true)

        // Serialize to JSON string
        GsonHolder.gson.toJson(deviceInfo).toByteArray(Charsets.UTF_8)
    } catch (e: Exception) {
        AppLogger.e("DeviceInfo: ${e.message}")
        val error = "DeviceInfo: ${e.message}"
        // An exception with message "x" yields {"error":"DeviceInfo: x"}; a null message yields
        // "DeviceInfo: null".
        GsonHolder.gson.toJson(mapOf("error" to error)).toByteArray(Charsets.UTF_8)
    }
}
