package app.notification2

import android.os.CountDownTimer

/**
 * Every field has a default. timer is a var and still counts in equals and hashCode.
 */
data class NotificationObj(
    val type: Int = 0,
    val bodyText: String = "",
    val duration: Int = 0,
    val notificationId: Int = 0,
    val subId: Int = 0,
    val buttonText: String = "",
    var timer: CountDownTimer? = null
) {
    /** [subId] under the name the notice adapters' Java click listeners read. */
    val subtype: Int
        get() = subId
}
