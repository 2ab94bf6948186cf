/*
 * Turns purchase parameters into a payment page URL under the launcher base URL, with account,
 * server, contact and tracking identifiers as query parameters.
 */
package com.norvavex.bronline.game.core.utils

import android.net.Uri
import com.norvavex.bronline.launcher.LauncherConfig

object DonateUrlBuilder {

    fun buildDonateUrl(params: DonateWebPurchaseParams): String {
        // The base URL is joined without a separator, so it must end with a slash; serverId 3 is
        // sent as server=server3.
        val builder = Uri.parse("${LauncherConfig.baseUrl()}donate-launcher/pay")
            .buildUpon()
            .appendQueryParameter("is_mobile", "true")
            .appendQueryParameter("server", "server${params.serverId}")
            .appendQueryParameter("account", params.nickname)
            .appendQueryParameter("mail", params.email)

        // Exactly one of summa or package is added, e.g. Amount(500) adds summa=500.
        when (val target = params.target) {
            is DonateTarget.Amount -> builder.appendQueryParameter(
                "summa",
                target.value.toString()
            )
            is DonateTarget.Package -> builder.appendQueryParameter(
                "package",
                target.code
            )
        }

        // A null ttclid or adjustId still adds its key, with an empty value.
        builder
            .appendQueryParameter(
                "appmetrica_device_id",
                params.appmetricaDeviceId
            )
            .appendQueryParameter(
                "firebase_app_instance_id",
                params.firebaseAppInstanceId
            )
            .appendQueryParameter("client_id", params.clientId.toString())
            .appendQueryParameter("ttclid", params.ttclid.orEmpty())
            .appendQueryParameter("adjust_id", params.adjustId.orEmpty())

        // Uri.Builder percent-encodes the values when the string is built.
        return builder.build().toString()
    }
}
