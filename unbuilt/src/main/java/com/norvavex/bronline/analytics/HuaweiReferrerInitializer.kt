/*
 * Plugin that, when started, asks the Adjust Huawei referrer library for two install referrers,
 * Huawei Ads and AppGallery, and only logs what each returns. Each request reports through its own
 * listener, which logs the details at debug level or the failure message as a warning. Nothing is
 * stored or passed on.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import android.content.Context
import android.util.Log
import com.adjust.sdk.huawei.AdjustHuaweiReferrer
import com.adjust.sdk.huawei.HuaweiInstallReferrerDetails
import com.adjust.sdk.huawei.OnHuaweiInstallReferrerReadListener

class HuaweiReferrerInitializer(private val application: Application) : AnalyticsPlugin {

    override fun onStart() {
        val context: Context = application.applicationContext

        AdjustHuaweiReferrer.getHuaweiAdsInstallReferrer(context, object : OnHuaweiInstallReferrerReadListener {
            override fun onInstallReferrerDetailsRead(referrerDetails: HuaweiInstallReferrerDetails) {
                Log.d("AdjustHuaweiReferrer", "Huawei Ads referrer: $referrerDetails")
            }
            override fun onFail(message: String) {
                Log.w("AdjustHuaweiReferrer", "Huawei Ads referrer read failed: $message")
            }
        })

        // Issued right after the Ads request without checking its outcome, so the two lookups are
        // independent and either can fail alone.
        AdjustHuaweiReferrer.getHuaweiAppGalleryInstallReferrer(context, object : OnHuaweiInstallReferrerReadListener {
            override fun onInstallReferrerDetailsRead(referrerDetails: HuaweiInstallReferrerDetails) {
                Log.d("AdjustHuaweiReferrer", "Huawei AppGallery referrer: $referrerDetails")
            }
            override fun onFail(message: String) {
                Log.w("AdjustHuaweiReferrer", "Huawei AppGallery referrer read failed: $message")
            }
        })
    }
}
