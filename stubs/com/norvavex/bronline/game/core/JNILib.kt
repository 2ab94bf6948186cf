// Stand-in for the native game engine's JNI library (not rebuilt here): the natives that the
// program calls. It prints every JSON that the program sends to the engine, serves archive files
// from a folder, reports its update flow up to date where the program starts or restarts it, and
// answers the rest with plain values that let the program run.
package com.norvavex.bronline.game.core

import app.update2.UpdateFlowSnapshot
import app.update2.UpdateOutcome
import app.update2.UpdateStage
import app.update2.UpdateState
import app.update2.UpdateState2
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
    /** The URL config starts the engine's update flow. */
    @JvmStatic fun onUrlConfigReceived(bytes: ByteArray) {
        println("engine <- url-config ${bytes.size} bytes")
        reportUpToDate()
    }
    @JvmStatic fun initRender(width: Int, height: Int, dpi: Int, density: Float, version: Int): Boolean = true
    @JvmStatic fun step() {}
    @JvmStatic fun resize(width: Int, height: Int) {}
    @JvmStatic fun pauseEvent() {}
    @JvmStatic fun resumeEvent() {}
    @JvmStatic fun setRenderState(enabled: Boolean) {}
    @JvmStatic fun multiTouchEvent(action: Int, pointerId: Int, x0: Int, y0: Int, x1: Int, y1: Int, x2: Int, y2: Int) {}
    @JvmStatic fun toggleDrawing2dStuff(enabled: Boolean) {}
    @JvmStatic fun cusForegroundChanged(foreground: Boolean) {}
    /** Every telemetry note the program sent, in order: kind and JSON. */
    @JvmStatic
    val notes: MutableList<Pair<String, JSONObject>> = mutableListOf()

    @JvmStatic fun cusTelemetryNote(kind: String, json: String) {
        synchronized(notes) { notes.add(kind to JSONObject(json)) }
        println("engine <- telemetry $kind $json")
    }
    @JvmStatic fun initFileLogger() {}
    @JvmStatic fun sendUpdateSystemCodedMessage(kind: Int, code: Int, message: String): Int {
        println("engine <- update message $kind $code $message")
        return 0
    }
    @JvmStatic fun restartUpdateFlow(): Boolean = true.also { reportUpToDate() }
    @JvmStatic fun cancelUpdateFlow() {}

    /** The game's files are present: the update flow checks them and ends up to date. */
    private fun reportUpToDate() {
        println("engine: update flow up to date")
        UpdateState.snapshot.value = UpdateFlowSnapshot(UpdateState2.DONE, UpdateOutcome.UP_TO_DATE, UpdateStage.FINISH, percent = 100f)
    }
}
