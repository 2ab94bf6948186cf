// Stand-in for the native game engine (not rebuilt here), run by start.sh: it starts JNIActivity
// under Robolectric, reads engine messages ("<screen or channel id> <json>" a line, # comments)
// from the file named by the `engine.input` property or from standard input, hands each to the
// program the way the engine would (JNIJSONTransport), prints what the program sends back (JNILib)
// and writes a PNG of the activity's screen after each message to the `engine.shots` folder.
// It plays the device's part too, a phone held in landscape: the player's lines `tap <x> <y>` (a
// finger at that pixel of the PNG), `type <text>` (the keyboard's text into the focused field) and
// `back` (the back key) are handed to the activity's window as the touch screen and keyboard would;
// a permission request is answered (allowed; `engine.permissions=deny` for the other answer), the
// program's work is let run until it settles (a bounded wait) once at the start and after each line,
// each activity the program starts is printed (`device <- ...`), and an exception that no code caught,
// on any thread, is printed as the device's log shows it (`E/AndroidRuntime: FATAL EXCEPTION: ...`).
// As the engine keeps the client's log, it writes what the program logged to `logs/log-br.txt`.
package com.norvavex.bronline.engine

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import com.google.firebase.provider.FirebaseInitProvider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone (1080x2400 pixels) held in landscape, as the manifest's JNIActivity asks.
@Config(qualifiers = "w800dp-h360dp-land-xxhdpi")
class EngineStandIn {
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        // Frames come at their time on the looper's clock, so a screen's endless animation (the
        // fishing float) does not keep the clock running.
        ShadowChoreographer.setPaused(true)
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> printFatal(thread, error) }
        // The device starts the manifest's Firebase provider before the program runs; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        settle(activity)
        // The shown activity's window has the focus, as on the device, so its fields take the keyboard.
        controller.windowFocusChanged(true)
        val shots = File(System.getProperty("engine.shots", "target/screens")).apply { deleteRecursively(); mkdirs() }
        val input = System.getProperty("engine.input")?.takeIf { it.isNotEmpty() }?.let { File(it).bufferedReader() }
            ?: System.`in`.bufferedReader()
        input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEachIndexed { index, line ->
                val word = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "")
                when (word) {
                    "tap" -> rest.split(' ').map(String::toFloat).let { (x, y) -> player(line) { tap(activity, x, y) } }
                    "type" -> player(line) { type(activity, rest) }
                    "back" -> player(line) { back(activity) }
                    else -> {
                        val json = rest.ifEmpty { "{}" }
                        println("engine -> ${word.toInt()} $json")
                        writeClientLog(activity)
                        JNIJSONTransport.receiveJson(word.toInt(), json)
                    }
                }
                settle(activity)
                val shot = File(shots, "screen-%02d.png".format(index + 1))
                screenshot(activity, shot)
                println("screen: $shot")
            }
    }

    /** The player's [line], run on the main thread as the device's input is. */
    private fun player(line: String, action: () -> Unit) {
        println("device -> $line")
        onMainThread(action)
    }

    /** A finger's press and release at pixel ([x], [y]), handed to the window as the touch screen would. */
    private fun tap(activity: JNIActivity, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            if (action == MotionEvent.ACTION_UP) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The keyboard's text, committed into the focused field through its input connection. */
    private fun type(activity: JNIActivity, text: String) {
        val connection = activity.window.decorView.findFocus()?.onCreateInputConnection(EditorInfo())
        if (connection == null) println("device: no field has the focus") else connection.commitText(text, 1)
    }

    /** The back key's press and release, handed to the window as the device's keys are. */
    private fun back(activity: JNIActivity) {
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
    }

    /**
     * Lets the main looper (its clock in 100 ms steps) and the program's worker threads run until
     * nothing has been sent, started or asked for ten steps (200 ms) in a row, at most 5 s. Meanwhile it
     * answers permission requests and prints the activities started.
     */
    private fun settle(activity: JNIActivity) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 5000L
        var quiet = 0
        while (quiet < 10 && System.currentTimeMillis() < deadline) {
            val sent = JNILib.sent.size
            onMainThread { looper.idleFor(Duration.ofMillis(100)) }
            val acted = answerPermissionRequest(activity) or showStartedActivities(activity)
            quiet = if (acted || sent != JNILib.sent.size || workersBusy()) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** Runs [block]; an exception that it lets out goes to the thread's handler, as on the device. */
    private fun onMainThread(block: () -> Unit) = try {
        block()
    } catch (error: Throwable) {
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, error) }
    }

    /** The device's answer to the program's last permission request, if one waits. */
    private fun answerPermissionRequest(activity: JNIActivity): Boolean {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return false
        answered = request
        val allow = System.getProperty("engine.permissions") != "deny"
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        println("device: ${request.requestedPermissions.joinToString()} ${if (allow) "allowed" else "denied"}")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return true
    }

    /** Prints each activity the program started (share sheet, browser tab, installer...). */
    private fun showStartedActivities(activity: JNIActivity): Boolean {
        var any = false
        while (true) {
            val started = shadowOf(activity.application).nextStartedActivity ?: return any
            // The permission dialog is answered by answerPermissionRequest.
            if (started.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            val shown = if (started.action == Intent.ACTION_CHOOSER) {
                @Suppress("DEPRECATION") started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
            } else started
            println("device <- ${shown.action ?: shown.component?.className} ${shown.data ?: shown.type ?: ""}".trimEnd())
            any = true
        }
    }

    /** The client's log, `[<tag>] <message>` a line, where the program looks for it to share. */
    private fun writeClientLog(activity: JNIActivity) {
        val log = File(activity.getExternalFilesDir(null), "logs/log-br.txt").apply { parentFile?.mkdirs() }
        log.writeText(ShadowLog.getLogs().joinToString("") { "[${it.tag}] ${it.msg}\n" })
    }

    /** True while a coroutine worker, OkHttp or executor thread of the program is running. */
    private fun workersBusy(): Boolean = Thread.getAllStackTraces().keys.any { thread ->
        thread.state == Thread.State.RUNNABLE && WORKERS.any { thread.name.startsWith(it) }
    }

    private fun screenshot(activity: JNIActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private val WORKERS = listOf("DefaultDispatcher-worker", "OkHttp", "pool-", "arch_disk_io", "WM.task")

        /** An exception that no code caught, as the device's log shows it. */
        private fun printFatal(thread: Thread, error: Throwable) {
            val name = if (thread == Looper.getMainLooper().thread) "main" else thread.name
            println("FATAL EXCEPTION: $name\n${error.stackTraceToString().trimEnd()}".lines().joinToString("\n") { "E/AndroidRuntime: $it" })
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(EngineStandIn::class.java)
            result.failures.forEach { println("start failed: ${it.trace}") }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
