/*
 * Bridges an update service to task-based calls. b asks for update info about the app's own
 * package and delivers the answer through a TaskCompletionSource. a starts the update flow from an
 * info object and launcher, and marks that info so it cannot be launched twice.
 */
package app.util

import android.content.Context
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import app.util.j
import qi.v_2

class PlayUpdateManager(
    @JvmField val appUpdateService: pi.l_2,
    @JvmField val context: Context
) : pi.b_2 {
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * With no client, b logs error -9 when PlayCore error logging is enabled and returns an
     * already failed task. Otherwise it posts the request on client.a() and returns the source's
     * task.
     */
    override fun b(): Task<pi.a_2> {
        val packageName = context.packageName
        val logger = pi.l_2.e
        val service = appUpdateService
        val client: v_2? = service.a
        if (client == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", qi.l_2.b(logger.a, "onError(%d)", *args))
            }
            return Tasks.forException(ri.a_2(-9))
        }
        logger.a("requestUpdateInfo(%s)", packageName)
        val source = TaskCompletionSource<pi.a_2>()
        val request = j(service, source, packageName, source)
        val task = qi.p_2(client, source, source, request)
        client.a().post(task)
        return source.task
    }

    override fun a(
        appUpdateInfo: pi.a_2?,
        activityResultLauncher: f.c_2?,
        appUpdateOptions: pi.p_2?
    ): Boolean {
        // Returns false without launching when either argument is null, the options give no
        // intent, or e is already set. Setting e before the launch lets each info start the flow
        // only once.
        if (appUpdateInfo == null || activityResultLauncher == null ||
            appUpdateInfo.a(appUpdateOptions) == null || appUpdateInfo.e
        ) {
            return false
        }
        appUpdateInfo.e = true
        val intentSender: IntentSender = appUpdateInfo.a(appUpdateOptions)!!.intentSender
        activityResultLauncher.a(f.k_2(intentSender, null, 0, 0))
        return true
    }
}
