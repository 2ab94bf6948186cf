package com.norvavex.bronline.game.core

import android.os.Handler
import android.os.Looper
import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The engine-to-program JSON entry point: the engine calls [receiveJson] from its own thread with
 * a screen or channel id and a JSON text, which is handed to [GuiManager] on the UI thread.
 */
object JNIJSONTransport {
    /** The oldest client version that the engine's data still works with. */
    const val COMPATIBLE_CLIENT_VERSION = 1

    @JvmStatic
    fun getCompatibleClientVersion(): Int = COMPATIBLE_CLIENT_VERSION

    @JvmStatic
    fun receiveJson(id: Int, json: String) {
        val message = JSONObject(json)
        Handler(Looper.getMainLooper()).post { GuiManager.getInstance().onEngineJson(id, message) }
    }
}
