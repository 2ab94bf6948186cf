/*
 * Keeps the app in the foreground while an update or next-slot session runs, by holding a
 * WorkManager worker until BackgroundSessionGate reports that the session has ended. doWork first
 * checks that the session is still live. It then tries to become a foreground service, records
 * whether that worked and promotes the session. While it waits, it mirrors UpdateState snapshots
 * into a progress notification. If the work is stopped while the session is still live, it records
 * the reason and cancels the native update flow. The finally block stops the progress collector
 * and removes the notification on both paths.
 */
package com.norvavex.bronline.launcher.download

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.SystemForegroundService
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.res.DrawableRes
import app.res.StringRes
import resources.StringResource
import app.update2.UpdateState
import app.update2.BackgroundSessionGate
import app.update2.ProgressUnit
import app.update2.SessionKind
import app.update2.TelemetryNotes
import app.update2.UpdateStage

/**
 * WorkManager builds this worker with input data that carries the session kind's ordinal and the
 * session id.
 */
class UpdateManagerWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    val sessionKind: SessionKind by lazy {
        // BackgroundSessionGate writes the kind's ordinal; a missing key reads as 0, UPDATE.
        SessionKind.fromIndex(inputData.getInt(KEY_SESSION_KIND, 0))
    }
    /**
     * A missing id reads as 0L and is passed on as it is to the gate's isLive, promote and
     * awaitEnd calls.
     */
    private val sessionId: Long by lazy {
        inputData.getLong(KEY_SESSION_ID, 0L)
    }

    @Inject
    lateinit var stringResource: StringResource

    /**
     * Starts JNIActivity as the launcher entry, so a tap on the notification brings the app's task
     * forward; NEW_TASK is set because the start comes from outside an activity.
     */
    private val intentForReturnAppInForeground: Intent = Intent(context, JNIActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        action = Intent.ACTION_MAIN
        addCategory(Intent.CATEGORY_LAUNCHER)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent.
     */
    private val openFragmentPendingIntent = PendingIntent.getActivity(
        context,
        0,
        intentForReturnAppInForeground,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * This must run before doWork, which reads stringResource; the cast throws ClassCastException
     * if the app component is not an AppComponent2.
     */
    init {
        (App.appComponent as AppComponent2).inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A session that is already over has nothing to hold: no notification.
        if (!BackgroundSessionGate.isLive(sessionKind, sessionId)) {
            AppLogger.d("UpdateManagerWorker: $sessionKind session $sessionId is over, nothing to hold", "BR/updateManager")
            return@withContext Result.success()
        }
        AppLogger.d("UpdateManagerWorker: holding the foreground service for $sessionKind session $sessionId", "BR/updateManager")

        // getForegroundInfo builds a 0% notification under the same id that the progress loop
        // later updates.
        val foregroundInfo = getForegroundInfo()
        val elevated = setForegroundSafely(foregroundInfo)
        // Record whether the worker got the foreground service.
        TelemetryNotes.record(
            "bg_mode",
            JSONObject()
                .put("mode", if (elevated) "android_fgs" else "none")
                .put("session", when (sessionKind) {
                    SessionKind.UPDATE -> "update"
                    SessionKind.NEXT_SLOT -> "next_slot"
                })
                .put("failed", !elevated)
        )

        // Promotion happens after the foreground attempt, whether or not that attempt succeeded.
        BackgroundSessionGate.promote(sessionKind, sessionId)

        // Uses the same title as the initial foreground notification, so reposts keep the same
        // heading.
        val title = stringResource.getString(StringRes.common_start_of_download)
        // These seeds let the first snapshot post as long as its text or percent differs from ""
        // and -1; after that, only a change reposts.
        var lastText = ""
        var lastProgress = -1
        // This is a child of the withContext scope; withContext would wait for it until collect
        // completes, so the finally block cancels it.
        val progressJob = launch {
            // Mirror the session progress into the notification.
            UpdateState.snapshot.collect { snapshot ->
                val progress = snapshot.percent.toInt()
                // Text from the same snapshot as the percent.
                val text = when (snapshot.stage) {
                    UpdateStage.FINISH -> ""
                    UpdateStage.NONE,
                    UpdateStage.DOWNLOAD -> if (snapshot.unit != ProgressUnit.FILES && snapshot.countBytes > 0) {
                        stringResource.format(
                            StringRes.common_loaded,
                            snapshot.sessionBytes / (1024.0 * 1024.0),
                            snapshot.countBytes / (1024.0 * 1024.0)
                        )
                    } else ""
                    else -> if (snapshot.unit == ProgressUnit.FILES && snapshot.countFiles > 0) {
                        stringResource.format(
                            StringRes.common_progress_value,
                            snapshot.currentFile.toLong(),
                            snapshot.countFiles.toLong()
                        )
                    } else ""
                }
                // Skips notify when neither the text nor the whole percent has changed since the
                // last post.
                if (text != lastText || progress != lastProgress) {
                    lastText = text
                    lastProgress = progress
                    // A failed notification update is only logged; the update goes on.
                    runCatching {
                        val notificationId = getNotificationId()
                        val notification = createNotification(progress, text, title)
                        val manager = NotificationManagerCompat.from(applicationContext)
                        manager.notify(notificationId, notification)
                    }.onFailure {
                        AppLogger.d("progress notification update failed, the update goes on: $it", "BR/updateManager")
                    }
                }
            }
        }

        // awaitEnd suspends until the gate ends this session; a WorkManager stop cancels the
        // coroutine and arrives here as a CancellationException.
        try {
            BackgroundSessionGate.awaitEnd(sessionKind, sessionId)
        } catch (error: CancellationException) {
            // The session finished on its own: the flow is left alone.
            if (!BackgroundSessionGate.isLive(sessionKind, sessionId)) {
                AppLogger.d("UpdateManagerWorker: $sessionKind session $sessionId is over, the stop leaves the flow alone", "BR/updateManager")
                throw error
            }
            // Stopped by the system while the session is still held: record the stop reason
            // (available on API 31+ only) and cancel the native flow.
            AppLogger.d("UpdateManagerWorker: $sessionKind session $sessionId was stopped by the system, cancelling the flow", "BR/updateManager")
            // Only an UPDATE session is marked cut short; a NEXT_SLOT session gets just the
            // telemetry and the flow cancel.
            if (sessionKind == SessionKind.UPDATE) UpdateState.markCutShort()
            val stopReason = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> WorkInfo.STOP_REASON_UNKNOWN
                else -> this@UpdateManagerWorker.stopReason
            }
            // Below API 31 every stop is recorded as worker_stop, because the reason is always
            // STOP_REASON_UNKNOWN there.
            TelemetryNotes.recordCancel(
                reason = when (stopReason) {
                    WorkInfo.STOP_REASON_UNKNOWN -> "worker_stop"
                    WorkInfo.STOP_REASON_CANCELLED_BY_APP -> "user_notification"
                    else -> "os_worker_stop"
                },
                session = sessionKind,
                stopReason = stopReason
            )
            // unwind the native flow waiting on the worker; the cancellation itself goes on
            JNILib.cancelUpdateFlow()
            // Rethrowing keeps the coroutine cancelled, so no Result is returned for a stopped
            // worker.
            throw error
        } finally {
            // NonCancellable lets cancelAndJoin suspend even though this coroutine may already be
            // cancelled; joining before the cancel below keeps a late snapshot from posting the
            // notification again after it is removed.
            withContext(NonCancellable) { progressJob.cancelAndJoin() }
            // Remove the foreground notification by this session's notification id.
            NotificationManagerCompat.from(applicationContext).cancel(getNotificationId())
        }

        // Reached only when awaitEnd returns normally, meaning the session ended while held.
        Result.success()
    }

    /**
     * The initial notification uses the download-start string as both title and text, at 0%.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = stringResource.getString(StringRes.common_start_of_download)
        val notification =
            createNotification(0, title, stringResource.getString(StringRes.common_start_of_download))

        // From Q on, ForegroundInfo carries the data-sync service type; before Q, 0 is passed as
        // the type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                getNotificationId(),
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(getNotificationId(), notification, 0)
        }
    }

    /**
     * Returns false instead of throwing, so doWork can record the "none" mode and go on holding
     * the session.
     */
    private suspend fun setForegroundSafely(info: ForegroundInfo): Boolean =
        runCatching { setForeground(info) }
            .onFailure {
                // setForeground can be refused by the system; the worker goes on without foreground.
                AppLogger.d("setForeground failed, the update goes on unprotected: $it", "BR/updateManager")
            }
            .isSuccess

    /**
     * Called for the initial notification and for each progress repost; every call rebuilds the
     * channel and the cancel PendingIntent.
     */
    fun createNotification(progress: Int, text: String, title: String): Notification {
        val channelId = applicationContext.getString(StringRes.notification_update_manager_channel_id)
        val cancel = applicationContext.getString(StringRes.common_cancel)
        val workManager = WorkManagerImpl.getInstance(applicationContext)

        // The cancel action cancels this work through WorkManager's foreground service.
        val workContext = workManager.applicationContext
        // id is this work request's UUID; the cancel intent carries it both in its data URI and as
        // an extra.
        val workSpecId = id.toString()
        val intent = Intent(workContext, SystemForegroundService::class.java).apply {
            action = "ACTION_CANCEL_WORK"
            data = Uri.parse("workspec://$workSpecId")
            putExtra("KEY_WORKSPEC_ID", workSpecId)
        }
        // Because the data URI holds the workspec id, different works get separate PendingIntents
        // even with the same request code 0.
        val pendingIntent = PendingIntent.getService(
            workContext,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // The channel is ensured before building, since on API 26+ a notification posted to a
        // missing channel is not shown.
        DownloadNotifications.createNotificationChannel(applicationContext)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .apply {
                setContentTitle(title)
                setTicker(title)
                setContentText(text)
                setSmallIcon(DrawableRes.img_logo_br_small)
                // Clamps out-of-range values: 120 shows a full bar and -1 shows an empty one.
                setProgress(100, progress.coerceIn(0, 100), false)
                // Ongoing and no auto-cancel keep the notification up until doWork's finally block
                // cancels it by id.
                setOngoing(true)
                setSilent(true)
                setContentIntent(openFragmentPendingIntent)
                priority = NotificationCompat.PRIORITY_HIGH
                setCategory(NotificationCompat.CATEGORY_PROGRESS)
                setAutoCancel(false)
                addAction(android.R.drawable.ic_delete, cancel, pendingIntent)
            }
        return notificationBuilder.build()
    }

    // Each session kind has its own notification id.
    fun getNotificationId(): Int = when (sessionKind) {
        SessionKind.UPDATE -> NOTIFICATION_ID
        SessionKind.NEXT_SLOT -> NEXT_SLOT_NOTIFICATION_ID
    }

    companion object {
        const val KEY_SESSION_KIND = "sessionKind"
        const val KEY_SESSION_ID = "sessionId"

        private const val NOTIFICATION_ID = 89374
        /**
         * The two kinds use ids 89374 and 89376, so an UPDATE notification and a NEXT_SLOT
         * notification never replace each other.
         */
        private const val NEXT_SLOT_NOTIFICATION_ID = NOTIFICATION_ID + 2
    }
}
