/*
 * Runs background sync as an Android JobService. onStartJob builds a lazy source on the default
 * sync scheduler, wraps it in a cancelable source, subscribes, and keeps the subscription in
 * syncJob. Errors become a SyncLog.Event marked as cancellation for InterruptedException and as
 * unknown otherwise. On completion the job is finished only if onStopJob has not yet set
 * stopRequested; onStopJob sets that volatile flag before disposing the subscription, so a
 * completion that races with a stop does not call jobFinished.
 */
package ru.rustore.sdk.remoteconfig.internal.controller

import android.app.job.JobParameters
import android.app.job.JobService
import logging.SyncLog
import reactive.CancelableSource
import reactive.LazySource
import reactive.Subscription
import reactive.subscribeBy
import reactive.subscribeOn
import scheduling.ConfigSyncSchedulers

/**
 * Этот класс реализует подход синхронизации через [JobService].
 */
class PersistableConfigSyncJobService : JobService() {

    @JvmField
    var syncJob: Subscription? = null

    @Volatile
    @JvmField
    var stopRequested = false

    init {
        // Construction always fails, so the job callbacks below never get a usable instance.
        throw SyncLog.DirectInstantiationException()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val source = LazySource<Unit> {
            throw NullPointerException()
        }.subscribeOn(ConfigSyncSchedulers.defaultScheduler())

        syncJob = CancelableSource(source) {
            SyncLog.Event(message = "Background sync job was canceled", throwable = null)
            throw NullPointerException()
        }
            .subscribeBy(
                onError = { throwable ->
                    when (throwable) {
                        is InterruptedException -> SyncLog.Event(
                            message = "Background sync job was canceled", throwable = throwable
                        )

                        else -> SyncLog.Event(
                            message = "Unknown error in background sync job", throwable = throwable
                        )
                    }
                    throw NullPointerException()
                },
                onComplete = {
                    if (!stopRequested) {
                        // False means the system need not reschedule this run.
                        jobFinished(params, false)
                    }
                },
            )

        // True tells the system the work continues asynchronously until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        stopRequested = true
        syncJob?.dispose()
        // True asks the system to reschedule the stopped job.
        return true
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }

}
