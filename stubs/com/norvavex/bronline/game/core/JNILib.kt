// Stand-in for the native game engine's JNI library (not rebuilt here): the natives that the
// program calls. It prints every JSON that the program sends to the engine, serves archive files
// from a folder, and answers the rest with plain values that let the program run.
package com.norvavex.bronline.game.core

import org.json.JSONObject
import java.io.File

object JNILib {
    /** Every message the program sent to the engine, in order: channel or screen id and JSON. */
    @JvmStatic
    val sent: MutableList<Pair<Int, JSONObject>> = mutableListOf()

    @JvmStatic
    fun deliverJson(id: Int, json: JSONObject) {
        synchronized(sent) { sent.add(id to json) }
        println("engine <- $id $json")
    }

    /** Archive files come from the folder named by the `engine.archive` property, if any. */
    @JvmStatic
    fun getJsonFromArchive(name: String): String =
        System.getProperty("engine.archive")?.let { File(it, name) }?.takeIf { it.isFile }?.readText() ?: ""

    @JvmStatic fun isX2(): Boolean = false
    /** Whether the engine lets the player pay with real money: no, unless a test's own call sets it. */
    @JvmStatic var donateAllowed: Boolean = false
    @JvmStatic fun isDonateAllowed(): Boolean = donateAllowed
    @JvmStatic fun onUrlConfigReceived(bytes: ByteArray) { println("engine <- url-config ${bytes.size} bytes") }
    @JvmStatic fun initRender(width: Int, height: Int, dpi: Int, density: Float, version: Int): Boolean = true
    @JvmStatic fun step() {}
    @JvmStatic fun resize(width: Int, height: Int) {}
    @JvmStatic fun pauseEvent() {}
    @JvmStatic fun resumeEvent() {}
    @JvmStatic fun setRenderState(enabled: Boolean) {}
    @JvmStatic fun multiTouchEvent(action: Int, pointerId: Int, x0: Int, y0: Int, x1: Int, y1: Int, x2: Int, y2: Int) {}
    @JvmStatic fun toggleDrawing2dStuff(enabled: Boolean) {}
    @JvmStatic fun cusForegroundChanged(foreground: Boolean) {}
    @JvmStatic fun cusTelemetryNote(kind: String, json: String) { println("engine <- telemetry $kind $json") }
    @JvmStatic fun initFileLogger() {}
    @JvmStatic fun sendUpdateSystemCodedMessage(kind: Int, code: Int, message: String): Int {
        println("engine <- update message $kind $code $message")
        return 0
    }
    @JvmStatic fun restartUpdateFlow(): Boolean = true
    @JvmStatic fun cancelUpdateFlow() {}
}
