package com.norvavex.bronline.launcher.download

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.norvavex.bronline.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the process in the foreground (data sync) while an update session runs; BackgroundSessionGate
 * starts it with the session and stops it with [ACTION_STOP].
 */
class DownloadForegroundGuardService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        DownloadNotifications.createNotificationChannel(this)
        val notification = NotificationCompat.Builder(this, getString(R.string.notification_update_manager_channel_id))
            .setContentTitle(getString(R.string.common_start_of_download))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setSilent(true)
            .build()
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0,
        )
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_STOP = "com.norvavex.bronline.launcher.download.action.STOP"

        private const val NOTIFICATION_ID = 89375

        /** Set while a start was asked for and no stop sent yet. */
        @JvmField
        val startRequested = AtomicBoolean(false)
    }
}
