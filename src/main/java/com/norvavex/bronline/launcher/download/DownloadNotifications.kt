/*
 * Registers the low-importance channel for the update download notice;
 * DownloadForegroundGuardService calls it before it goes foreground, since its notification names
 * this channel's id.
 */
package com.norvavex.bronline.launcher.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.norvavex.bronline.R

/** The notification channel of the update download. */
object DownloadNotifications {

    fun createNotificationChannel(context: Context) {
        // Channels exist only from API 26; older systems post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            context.getString(R.string.notification_update_manager_channel_id),
            context.getString(R.string.notification_update_manager_channel_name),
            NotificationManager.IMPORTANCE_LOW,
        )
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
