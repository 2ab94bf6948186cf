/*
 * Gathers platform, device and app version details, plus an optional ID from adjust.getAdid(),
 * into a DeviceInfo value.
 */
package com.norvavex.bronline.analytics

import android.content.Context
import android.os.Build
import com.norvavex.bronline.launcher.App
import app.preferences.PreferencesRepository

class DeviceInfoProvider(
    private val context: Context,
    private val adjust: AdjustEngine,
    private val preferencesRepository: PreferencesRepository,
) {

    /**
     * Package info is read once at construction and reused by every buildDeviceInfo call.
     */
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * With withAdid false the id slot is null. The first-launch flag is false when App.instance is
     * null.
     */
    fun buildDeviceInfo(withAdid: Boolean): DeviceInfo = DeviceInfo(
        "Android",
        Build.VERSION.RELEASE,
        Build.MANUFACTURER,
        Build.MODEL,
        context.packageName,
        packageInfo.versionName,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode exists from API 28 (P) on; older devices fall back to the deprecated
            // int versionCode.
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        },
        if (withAdid) adjust.getAdid() else null,
        1,
        App.instance?.isFirstLaunch() ?: false
    )
}
