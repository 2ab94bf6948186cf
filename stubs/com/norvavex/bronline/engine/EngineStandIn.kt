// Stand-in for the native game engine (not rebuilt here), run by start.sh: it starts JNIActivity
// under Robolectric, reads engine messages ("<screen or channel id> <json>" a line, # comments)
// from the file named by the `engine.input` property or from standard input, hands each to the
// program the way the engine would (JNIJSONTransport), prints what the program sends back (JNILib)
// and writes a PNG of the activity's screen after each message to the `engine.shots` folder.
// It plays the device's part too, a phone held in landscape: each PNG shows the activity's window
// with the windows the program opened over it (dialogs, popups), placed and stacked as the window
// manager does, and the player's lines are handed to the topmost window that takes them, as the touch
// screen and keyboard would: `tap <x> <y>` (a finger at that pixel of the PNG), `press <x> <y>` (a
// finger held past the long-press timeout), `drag <x1> <y1> <x2> <y2>` (a finger moved from the first
// pixel to the second; a system drag-and-drop that it starts is carried to the drop there), `type
// <text>` (the keyboard's text into the focused field), `enter` (the keyboard's action key) and `back`;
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
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewRootImpl
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.view.WindowManagerGlobal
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
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowWindowManagerGlobal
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
        // The window manager gives a window the size it asks (a dialog wraps its content) and places it by its gravity.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        // Windows draw into surfaces of their own, as on the device (a drag-and-drop starts only from one that has a surface).
        ShadowView.setUseRealDrawTraversals(true)
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> printFatal(thread, error) }
        // The device starts the manifest's Firebase provider before the program runs; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        settle(activity)
        val shots = File(System.getProperty("engine.shots", "target/screens")).apply { deleteRecursively(); mkdirs() }
        val input = System.getProperty("engine.input")?.takeIf { it.isNotEmpty() }?.let { File(it).bufferedReader() }
            ?: System.`in`.bufferedReader()
        input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEachIndexed { index, line ->
                val word = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "")
                when (word) {
                    "tap" -> rest.split(' ').map(String::toFloat).let { (x, y) -> player(line) { touch(x, y, x, y, TAP_MILLIS) } }
                    "press" -> rest.split(' ').map(String::toFloat).let { (x, y) ->
                        player(line) { touch(x, y, x, y, ViewConfiguration.getLongPressTimeout() + TAP_MILLIS) }
                    }
                    "drag" -> rest.split(' ').map(String::toFloat).let { (x1, y1, x2, y2) -> player(line) { touch(x1, y1, x2, y2, 0L) } }
                    "type" -> player(line) { type(rest) }
                    "enter" -> player(line) { enter() }
                    "back" -> player(line) { back() }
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

    /**
     * The windows on the screen, the lowest first: the activity's and those the program opened over it
     * (dialogs, popups), stacked as the window manager does (sub-windows above application windows,
     * system windows above both, each kind in the order of opening).
     */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { it.isShown }
        .sortedBy { window ->
            when (window.params().type) {
                in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW -> 1
                in WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW..WindowManager.LayoutParams.LAST_SYSTEM_WINDOW -> 2
                else -> 0
            }
        }

    private fun View.params() = layoutParams as WindowManager.LayoutParams

    /** Where the window manager placed this window, in screen pixels. */
    private fun View.frame(): Rect {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + width, at[1] + height)
    }

    /** The topmost window that takes the keyboard's keys. */
    private fun keyWindow(): View? = windows().lastOrNull { it.params().flags and FLAG_NOT_FOCUSABLE == 0 }

    /** Gives the window focus to the topmost window that takes keys, and takes it from the others, as the window manager does. */
    private fun focusTopWindow() {
        val top = keyWindow()
        for (window in windows()) {
            if (window.hasWindowFocus() != (window === top)) window.viewRootImpl?.windowFocusChanged(window === top)
        }
    }

    /**
     * A finger pressed at pixel ([x1], [y1]), held [holdMillis], moved in steps to ([x2], [y2]) and lifted
     * there. The gesture goes to the topmost window that takes the touch (a window that is not touch
     * modal lets a touch outside it through; one above that watches outside touches is told of it).
     * Where the press starts a system drag-and-drop, the window's touch is cancelled and the drag's
     * events go to the windows, with the drop at the second pixel.
     */
    private fun touch(x1: Float, y1: Float, x2: Float, y2: Float, holdMillis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        val window = windows().asReversed().firstOrNull { window ->
            val flags = window.params().flags
            if (flags and FLAG_NOT_TOUCHABLE != 0) return@firstOrNull false
            val takes = window.frame().contains(x1.toInt(), y1.toInt()) || flags and (FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE) == 0
            if (!takes && flags and FLAG_WATCH_OUTSIDE_TOUCH != 0) send(window, down, MotionEvent.ACTION_OUTSIDE, x1, y1)
            takes
        } ?: return
        // A drag that a view of the window starts, with or without a clip, gets the window a drag token.
        val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(window)
        val token = info.javaClass.getDeclaredField("mDragToken").apply { isAccessible = true; set(info, null) }
        ShadowWindowManagerGlobal.clearLastDragClipData()
        send(window, down, MotionEvent.ACTION_DOWN, x1, y1)
        val dragging = token.get(info) != null
        if (dragging) send(window, down, MotionEvent.ACTION_CANCEL, x1, y1)
        // The hold passes in real time too, as on the device: Compose times a long press with a
        // coroutine delay that runs off the main looper's clock.
        for (held in 0L until holdMillis step 16L) { looper.idleFor(Duration.ofMillis(minOf(16L, holdMillis - held))); Thread.sleep(16L) }
        if (dragging) dragEvents(window, ShadowWindowManagerGlobal.getLastDragClipData(), x1, y1) { each -> pathTo(x1, y1, x2, y2, looper, each) }
        else {
            pathTo(x1, y1, x2, y2, looper) { x, y -> send(window, down, MotionEvent.ACTION_MOVE, x, y) }
            send(window, down, MotionEvent.ACTION_UP, x2, y2)
        }
    }

    /** Calls [each] at the steps of a finger's move, a frame (16 ms) apart, none where the finger stays. */
    private fun pathTo(x1: Float, y1: Float, x2: Float, y2: Float, looper: org.robolectric.shadows.ShadowLooper, each: (Float, Float) -> Unit) {
        if (x1 == x2 && y1 == y2) return
        for (step in 1..MOVE_STEPS) {
            looper.idleFor(Duration.ofMillis(16))
            each(x1 + (x2 - x1) * step / MOVE_STEPS, y1 + (y2 - y1) * step / MOVE_STEPS)
        }
    }

    /** A touch event at screen pixel ([x], [y]), handed to [window] in its own coordinates. */
    private fun send(window: View, down: Long, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        val frame = window.frame()
        event.offsetLocation(-frame.left.toFloat(), -frame.top.toFloat())
        window.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * A system drag-and-drop that [source]'s window started at ([x], [y]), as the device carries it: the
     * start goes to every window, each step of [path] to the window under the finger, the drop to the one
     * under its end and the drag's end, with the drop's result, to every window. The drag's local state
     * reaches its own window only.
     */
    private fun dragEvents(source: View, clip: android.content.ClipData?, x: Float, y: Float, path: ((Float, Float) -> Unit) -> Unit) {
        val root = source.viewRootImpl
        val localState = ViewRootImpl::class.java.getDeclaredField("mLocalDragState").apply { isAccessible = true }
        val state = localState.get(root)
        fun drag(window: View, action: Int, x: Float, y: Float, result: Boolean = false): Boolean {
            val frame = window.frame()
            val event = DragEvent.obtain(
                action, x - frame.left, y - frame.top, 0f, 0f, 0, if (window === source) state else null, clip?.description,
                if (action == DragEvent.ACTION_DROP) clip else null, null, null, result,
            )
            return window.dispatchDragEvent(event).also { event.recycle() }
        }
        fun under(x: Float, y: Float) = windows().lastOrNull { it.frame().contains(x.toInt(), y.toInt()) }
        windows().forEach { drag(it, DragEvent.ACTION_DRAG_STARTED, x, y) }
        var end = x to y
        path { px, py ->
            end = px to py
            under(px, py)?.let { drag(it, DragEvent.ACTION_DRAG_LOCATION, px, py) }
        }
        val dropped = under(end.first, end.second)?.let { drag(it, DragEvent.ACTION_DROP, end.first, end.second) } ?: false
        windows().forEach { drag(it, DragEvent.ACTION_DRAG_ENDED, end.first, end.second, dropped) }
        localState.set(root, null)
    }

    /** The keyboard's text, committed into the focused field through its input connection. */
    private fun type(text: String) {
        val connection = keyWindow()?.findFocus()?.onCreateInputConnection(EditorInfo())
        if (connection == null) println("device: no field has the focus") else connection.commitText(text, 1)
    }

    /**
     * The keyboard's action key on the focused field: the field's IME action (search, send, done...), or
     * the enter key where the field asks for none.
     */
    private fun enter() {
        val info = EditorInfo()
        val connection = keyWindow()?.findFocus()?.onCreateInputConnection(info) ?: return println("device: no field has the focus")
        val action = info.imeOptions and EditorInfo.IME_MASK_ACTION
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0 && action > EditorInfo.IME_ACTION_NONE) {
            connection.performEditorAction(action)
        } else {
            for (key in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) connection.sendKeyEvent(KeyEvent(key, KeyEvent.KEYCODE_ENTER))
        }
    }

    /** The back key's press and release, handed to the topmost window that takes keys. */
    private fun back() {
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            keyWindow()?.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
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
            onMainThread { looper.idleFor(Duration.ofMillis(100)); focusTopWindow() }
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

    /** The screen: each window drawn where it is placed, the lowest first, with the dimming that a window asks behind it. */
    private fun screenshot(activity: JNIActivity, file: File) {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            val params = window.params()
            if (params.flags and FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val frame = window.frame()
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val TAP_MILLIS = 80L
        private const val MOVE_STEPS = 20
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
