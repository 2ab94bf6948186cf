package app.update2

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** The POST_NOTIFICATIONS request of the launch (Android 13+). */
object NotificationPermission {

    fun shouldShowNotificationRationale(fragment: Fragment): Boolean =
        Build.VERSION.SDK_INT >= 33 && fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Asks through [launcher], whose callback gets the answer; with no launcher (nothing to ask:
     * before Android 13 or already granted) runs [notAsked] at once.
     */
    fun requestNotificationPermission(launcher: ActivityResultLauncher<String>?, showRationale: Boolean, notAsked: () -> Unit) {
        if (launcher == null) notAsked() else launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
