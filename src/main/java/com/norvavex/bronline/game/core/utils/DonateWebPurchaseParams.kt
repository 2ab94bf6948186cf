/*
 * Holds the data for a web purchase, which the URL builder reads, and turns it into a flat
 * analytics event map with renamed keys.
 */
package com.norvavex.bronline.game.core.utils

import com.norvavex.EventReporter.EventPayload
import com.norvavex.EventReporter.Value

data class DonateWebPurchaseParams(
    val target: DonateTarget,
    val email: String,
    val serverId: Int,
    val nickname: String,
    val appmetricaDeviceId: String,
    val firebaseAppInstanceId: String,
    val clientId: Int,
    val ttclid: String?,
    val adjustId: String?
): EventPayload {
    override fun toEventObject(): Value.Object {
        return Value.Object.from(
            buildMap<String, Any?> {
                // The target key names the key that holds its value, e.g. Amount(500) gives
                // target=target.amount.value and target.amount.value=500.
                when (target) {
                    is DonateTarget.Amount -> {
                        put("target", "target.amount.value")
                        put("target.amount.value", target.value)
                    }
                    is DonateTarget.Package -> {
                        put("target", "target.package.code")
                        put("target.package.code", target.code)
                    }
                }
                put("email", email)
                put("serverID", serverId)
                put("nick", nickname)
                put("appmetricaDeviceID", appmetricaDeviceId)
                put("firebaseInstanceID", firebaseAppInstanceId)
                put("clientID", clientId)
                // Null ids are put as null, not left out, unlike in the URL, where they become
                // empty strings.
                put("ttclID", ttclid)
                put("adjustID", adjustId)
            }
        )
    }
}
