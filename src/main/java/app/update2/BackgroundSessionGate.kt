package app.update2

import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.download.DownloadForegroundGuardService
import com.norvavex.bronline.launcher.download.UpdateManagerWorker
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Holds at most one background update session per kind, runs it in
 * UpdateManagerWorker and lets callers wait until it is released.
 */
object BackgroundSessionGate {

    /** How long begin() waits for promote() of its session. */
    private const val PROMOTION_TIMEOUT_SECONDS = 15L

    private const val TAG = "BR/updateManager"

    /** At most one session per kind - begin() replaces an older id of its own kind. */
    private val sessions = ConcurrentHashMap<SessionKind, Session>()

    /** Suspends until the session is released; returns at once if it is not the live one. */
    suspend fun awaitEnd(kind: SessionKind, sessionId: Long) {
        val session = sessions[kind]
        if (session != null && session.id == sessionId) {
            session.finished.await()
        }
    }

    /** Blocks until the foreground service promotes the session (or the timeout fires). */
    fun begin(sessionKind: Int, sessionId: Long) {
        val kind = SessionKind.fromIndex(sessionKind)
        val session = Session(sessionId)
        // Registered before the context check, so promote() and end() find this session even when
        // begin() returns early. An older session of this kind is replaced and its finished is
        // completed, so its awaitEnd() callers return.
        sessions.put(kind, session)?.finished?.complete(Unit)
        AppLogger.d(
            "BackgroundSessionGate.begin $kind session $sessionId",
            TAG,
        )

        // Without a context no worker is enqueued. The session stays registered until a matching
        // end() removes it.
        val context = App.instance ?: JNIActivity.getContext()
        if (context == null) {
            AppLogger.d(
                "BackgroundSessionGate.begin without a context, " +
                    "session $sessionId",
                TAG,
            )
            return
        }

        // An update also starts DownloadForegroundGuardService; end() stops it again.
        if (kind == SessionKind.UPDATE) {
            try {
                // Set before starting, so end() knows a stop is owed. It is reset on failure, so
                // end() sends no STOP for a service that never started.
                DownloadForegroundGuardService.startRequested.set(true)
                context.startForegroundService(
                    Intent(context, DownloadForegroundGuardService::class.java),
                )
            } catch (throwable: Throwable) {
                DownloadForegroundGuardService.startRequested.set(false)
                AppLogger.error("DownloadForegroundGuardService start failed: $throwable")
            }
        }

        // Runs expedited while quota allows; once it is used up, the request runs as ordinary work
        // instead of failing.
        val workRequest = OneTimeWorkRequestBuilder<UpdateManagerWorker>()
            .setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
            )
            .setInputData(
                workDataOf(
                    "sessionKind" to kind.ordinal,
                    "sessionId" to sessionId,
                ),
            )
            .build()
        // One unique name per kind. REPLACE cancels any queued or running worker of the same kind,
        // matching the single session per kind.
        WorkManager.getInstance(context).enqueueUniqueWork(
            when (kind) {
                SessionKind.UPDATE -> "UpdateManagerInBackground"
                SessionKind.NEXT_SLOT -> "UpdateManagerNextSlotInBackground"
            },
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )

        // Blocks the calling thread for up to 15 s. On timeout begin() still returns normally;
        // only the log differs.
        val promoted = session.promoted.await(PROMOTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        if (promoted) {
            AppLogger.d(
                "BackgroundSessionGate.begin the foreground service holds " +
                    "session $sessionId",
                TAG,
            )
        } else {
            AppLogger.d(
                "BackgroundSessionGate.begin timed out waiting for the foreground " +
                    "service, session $sessionId",
                TAG,
            )
        }
    }

    /** Releases the live session of the kind; for an update it also stops the guard service. */
    fun end(sessionKind: Int, sessionId: Long) {
        val kind = SessionKind.fromIndex(sessionKind)
        val session = sessions[kind]
        if (session == null) {
            AppLogger.d(
                "BackgroundSessionGate.end $kind session $sessionId, " +
                    "nothing is held",
                TAG,
            )
            return
        }
        if (session.id != sessionId) {
            AppLogger.d(
                "BackgroundSessionGate.end for session $sessionId while " +
                    "${session.id} is the live one, ignored",
                TAG,
            )
            return
        }
        // The two-argument remove only drops the entry if it is still this exact instance, so a
        // begin() that replaced it meanwhile is kept.
        sessions.remove(kind, session)
        // Wakes every awaitEnd() caller suspended on this session.
        session.finished.complete(Unit)
        AppLogger.d(
            "BackgroundSessionGate.end $kind session $sessionId released",
            TAG,
        )
        // Only UPDATE sessions start the guard service, so only they stop it.
        if (kind != SessionKind.UPDATE) return

        // With no context the startRequested flag stays set, so a later end() could still stop the
        // service.
        val context = App.instance ?: JNIActivity.getContext() ?: run {
            AppLogger.d(
                "BackgroundSessionGate.end without a context, session $sessionId, " +
                    "the foreground service stays up",
                TAG,
            )
            return
        }
        // getAndSet makes the stop happen at most once per successful start request.
        if (DownloadForegroundGuardService.startRequested.getAndSet(false)) {
            try {
                // Asks the service to stop itself through its STOP action. If delivering that
                // throws, stopService is tried as a fallback.
                context.startService(
                    Intent(context, DownloadForegroundGuardService::class.java).setAction(
                        "com.norvavex.bronline.launcher.download.action.STOP",
                    ),
                )
            } catch (throwable: Throwable) {
                AppLogger.error("DownloadForegroundGuardService stop failed: $throwable")
                try {
                    context.stopService(Intent(context, DownloadForegroundGuardService::class.java))
                } catch (fallbackThrowable: Throwable) {
                    AppLogger.error("DownloadForegroundGuardService force stop failed: $fallbackThrowable")
                }
            }
        }
    }

    /** Whether the session id is the live one of its kind. */
    fun isLive(kind: SessionKind, sessionId: Long): Boolean {
        val session = sessions[kind]
        return session != null && session.id == sessionId
    }

    /** Lets the matching begin() return. */
    fun promote(kind: SessionKind, sessionId: Long) {
        // Ids that are not live are ignored. A second countDown on the released latch has no
        // effect.
        val session = sessions[kind] ?: return
        if (session.id != sessionId) return
        session.promoted.countDown()
    }

    /** One in-flight session, keyed by id so a stale end() cannot release a newer one. */
    class Session(val id: Long) {
        /**
         * A count of one: the first matching promote() releases begin().
         */
        val promoted = CountDownLatch(1)
        val finished = CompletableDeferred<Unit>()
    }
}
