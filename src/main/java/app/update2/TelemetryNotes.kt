/*
 * Turns telemetry events into notes, each a kind, JSON fields and an elapsed-realtime stamp, and
 * passes them to JNILib.cusTelemetryNote. Until attach() runs, record() keeps notes in a queue;
 * attach() then sends a launch note, the previous-exit note when one is found, and the queued
 * notes in the order they were recorded. isAttached, queued and lastNetwork are only touched under
 * the object's lock. send() adds age_ms at send time, so a queued note reports how long it waited.
 * If the native method cannot be linked, the note is logged and dropped.
 */
package app.update2

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import org.json.JSONObject

/**
 * Telemetry notes handed to the native library over JNI. Notes recorded before
 * attach() are queued and sent when it runs.
 */
object TelemetryNotes {

    /**
     * Integer division truncates, so an exit 2999 ms ago gives age_s 1.
     */
    private const val MS_IN_SECOND = 1000L

    private const val TAG = "BR/updateManager"

    /**
     * Only this many exit records are fetched, so the previous exit has to be among them or no
     * note is built.
     */
    private const val EXIT_HISTORY_LIMIT = 4

    /**
     * atElapsedMs is on the SystemClock.elapsedRealtime timebase, which send() subtracts from.
     */
    class Note(
        val kind: String,
        val fields: JSONObject,
        val atElapsedMs: Long,
    )

    /**
     * Set once by attach() and never cleared; it decides whether record() sends or queues.
     */
    private var isAttached = false

    private val queued = ArrayList<Note>()

    /** The last reported transport and metered flag; a repeat of it is not recorded. */
    private var lastNetwork: Pair<String, Boolean>? = null

    /** Sends the launch note, the previous exit note and the queued notes, only once. */
    fun attach(activity: JNIActivity) {
        synchronized(this) {
            // A second attach() returns here, so the launch and exit notes go out at most once per
            // process.
            if (isAttached) return
            isAttached = true
            send(buildLaunchNote())
            buildPrevExitNote(activity)?.let(::send)
            // Everything is sent under the lock, so a record() running on another thread waits and
            // its note goes out after the queued ones.
            queued.forEach(::send)
            queued.clear()
        }
    }

    fun buildLaunchNote(): Note {
        val fields = JSONObject().put("source", "process_start")
        // first_launch is left out when App.instance is null.
        App.instance?.let { app -> fields.put("first_launch", app.isFirstLaunch()) }
        // Stamped with the process start, so its age covers the whole process lifetime.
        return Note("launch", fields, android.os.Process.getStartElapsedRealtime())
    }

    /** Why the previous process of this app stopped; needs Android 11. */
    fun buildPrevExitNote(activity: JNIActivity): Note? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return null
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return null
        val exits = try {
            manager.getHistoricalProcessExitReasons(
                null,
                0,
                EXIT_HISTORY_LIMIT,
            )
        } catch (throwable: RuntimeException) {
            AppLogger.d("UpdateTelemetryNotes: no exit history: $throwable", TAG)
            // A RuntimeException from the exit history means no prev_exit note.
            return null
        }
        // The record of the running pid is skipped, and only records whose process name equals the
        // package name count.
        val previous = exits.firstOrNull { exit ->
            exit.pid != android.os.Process.myPid() && exit.processName == activity.packageName
        } ?: return null
        // age_s uses wall-clock time because the exit timestamp is wall-clock milliseconds.
        val fields = JSONObject()
            .put(
                "reason",
                when (previous.reason) {
                    // Codes not listed here keep their number, so reason 99 becomes reason_99.
                    ApplicationExitInfo.REASON_ANR -> "anr"
                    ApplicationExitInfo.REASON_CRASH -> "crash"
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> "crash_native"
                    ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "dependency_died"
                    ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE ->
                        "excessive_resource_usage"
                    ApplicationExitInfo.REASON_EXIT_SELF -> "exit_self"
                    ApplicationExitInfo.REASON_INITIALIZATION_FAILURE ->
                        "initialization_failure"
                    ApplicationExitInfo.REASON_LOW_MEMORY -> "low_memory"
                    ApplicationExitInfo.REASON_OTHER -> "other"
                    ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "permission_change"
                    ApplicationExitInfo.REASON_SIGNALED -> "signaled"
                    ApplicationExitInfo.REASON_USER_REQUESTED -> "user_requested"
                    ApplicationExitInfo.REASON_USER_STOPPED -> "user_stopped"
                    else -> "reason_${previous.reason}"
                },
            )
            .put("pid", previous.pid)
            .put("importance", previous.importance)
            .put("status", previous.status)
            .put("age_s", (System.currentTimeMillis() - previous.timestamp) / MS_IN_SECOND)
        // Stamped now, so its age_ms covers only the wait until send, not the time since the exit.
        return Note("prev_exit", fields, SystemClock.elapsedRealtime())
    }

    fun send(note: Note) {
        // A note stamped at 5000 ms and sent at 7500 ms gets age_ms 2500; a negative difference
        // becomes 0.
        val ageMs = (SystemClock.elapsedRealtime() - note.atElapsedMs).coerceAtLeast(0L)
        try {
            // put writes age_ms into the note's own JSONObject, the one its caller built.
            JNILib.cusTelemetryNote(note.kind, note.fields.put("age_ms", ageMs).toString())
        } catch (error: UnsatisfiedLinkError) {
            AppLogger.d(
                "UpdateTelemetryNotes: the ${note.kind} note is not sent: $error",
                TAG,
            )
        }
    }

    fun recordUpdateRequired() {
        record("exit", JSONObject().put("exit", "app_update_required"))
    }

    fun recordCancel(reason: String, session: SessionKind, stopReason: Int) {
        record(
            "cancel",
            JSONObject()
                .put("reason", reason)
                .put(
                    "session",
                    when (session) {
                        SessionKind.UPDATE -> "update"
                        SessionKind.NEXT_SLOT -> "next_slot"
                    },
                )
                .put("stop_reason", stopReason),
        )
    }

    /**
     * Begin and end notes share the kind gate and differ in phase, with the enum name lowercased.
     */
    fun recordGateBegin(gate: LaunchStep) {
        record(
            "gate",
            JSONObject()
                .put("gate", gate.name.lowercase())
                .put("phase", "begin"),
        )
    }

    fun recordGateEnd(gate: LaunchStep, result: OperationResult) {
        record(
            "gate",
            JSONObject()
                .put("gate", gate.name.lowercase())
                .put("phase", "end")
                .put("result", result.name.lowercase()),
        )
    }

    fun recordNetwork(transport: String, metered: Boolean) {
        val network = transport to metered
        synchronized(this) {
            // Only a repeat of the last pair is skipped: wifi and false twice gives one note, then
            // wifi and true gives another.
            if (network == lastNetwork) return
            lastNetwork = network
        }
        // lastNetwork is already updated here, even if the note is later dropped because the queue
        // is full.
        record("net", JSONObject().put("transport", transport).put("metered", metered))
    }

    /** Sends the note once attached; before that keeps up to MAX_QUEUED_NOTES of them. */
    fun record(kind: String, fields: JSONObject) {
        val note = Note(kind, fields, SystemClock.elapsedRealtime())
        synchronized(this) {
            if (isAttached) {
                send(note)
            } else if (queued.size < MAX_QUEUED_NOTES) {
                queued.add(note)
            }
        }
    }

    private const val MAX_QUEUED_NOTES = 32
}
