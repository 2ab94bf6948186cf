/*
 * Holds the device and app fields sent as analytics device info; Gson writes them under the
 * SerializedName keys, so renaming a property keeps its JSON key.
 */
package com.norvavex.bronline.analytics

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("osName") val osName: String? = null,
    @SerializedName("osVersion") val osVersion: String? = null,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String? = null,
    @SerializedName("deviceModel") val deviceModel: String? = null,
    @SerializedName("bundleId") val bundleId: String? = null,
    @SerializedName("appVersion") val appVersion: String? = null,
    @SerializedName("appBuild") val appBuild: String? = null,
    @SerializedName("adjustId") val adjustId: String? = null,
    @SerializedName("clientMarketId") val clientMarketId: Int? = 0,
    @SerializedName("isFirstStart") val isFirstStart: Boolean = false
)
