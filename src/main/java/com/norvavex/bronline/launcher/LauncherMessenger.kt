/*
 * Routes engine messages for code 84 through one object. GuiManager calls open or handleUpdate,
 * and both pass into onMessage. Each outgoing request either stores a pending callback or clears a
 * state flow, then sends JSON through JNILib. onMessage completes that request when reply keys
 * arrive. Only one dialog callback is held at a time, so a newer request replaces an older one.
 */
package com.norvavex.bronline.launcher

import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.GuiWindow
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import app.json.JsonObjectFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The launcher's dialog channel with the engine (84); GuiManager hands it the engine's messages. */
object LauncherMessenger : GuiWindow {

    override fun open(arg: JSONObject, gm: GuiManager, ca: JNIActivity) = onMessage(84, arg)

    override fun handleUpdate(ju: JSONObject) = onMessage(84, ju)

    enum class LauncherMessageType(val value: Int) {
        BanReason(1),
        Policy(2),
        InsufficientSpace(3),
        NetworkError(4),
        Rules(5),
        ApplicationUpdate(6),
        ContentUpdate(7),
        LauncherUpdate(8),
    }

    enum class DialogAnswer(val value: Int) {
        Accept(1),
        Reject(0)
    }

    data class AppConfigResult(
        val success: Boolean,
        val error: String?
    )
    /**
     * Null means no reply yet. requestAppConfig clears it before sending, so first() waits for a
     * fresh result rather than returning an earlier one.
     */
    private val appConfigResult = MutableStateFlow<AppConfigResult?>(null)

    // Pending dialog callback, cleared once an answer arrives
    private var onDialogResult: ((Boolean) -> Unit)? = null

    fun reset() {
        // Drops any pending dialog callback without invoking it.
        onDialogResult = null
        val json = JsonObjectFactory.createJsonWith(1, "cd")
        JNILib.deliverJson(84, json)
    }

    fun onMessage(messageCode: Int, json: JSONObject) {
        if (messageCode != 84) return

        val messageType = json.optInt("t", 0)
        // Any positive "t" answers the pending dialog. The callback is cleared before it runs, so
        // a request made from inside it stays pending. A missing "r" counts as Reject, so {"t":8}
        // yields false.
        if (messageType > 0) {
            val callback = onDialogResult
            if (callback != null) {
                onDialogResult = null
                val result = json.optInt("r", DialogAnswer.Reject.value)
                callback(result == DialogAnswer.Accept.value)
            }
        }

        if (json.optInt("sl", 0) == 1) {
            val context = JNIActivity.getContext()
            if (context != null) {
                // Runs in the activity's lifecycle scope. With no context, the request is ignored.
                context.lifecycleScope.launch {
                    shareUpdateLog(context)
                }
            }
        }

        if (json.optInt("ac", 0) == 1) {
            val result = json.optInt("r", 0)
            val message = json.optString("m")
            // For example, {"ac":1,"r":1,"m":""} gives success true and error null. Any "r" other
            // than 1 is a failure.
            appConfigResult.value = AppConfigResult(
                success = result == 1,
                error = if (message.isNotEmpty()) message else null
            )
        }
    }

    suspend fun requestAppConfig(bs: ByteArray): AppConfigResult? {
        appConfigResult.value = null
        JNILib.onUrlConfigReceived(bs)
        // Suspends until onMessage stores a non-null result. There is no timeout here.
        return appConfigResult.filterNotNull().first()
    }

    fun requestLauncherUpdate(callback: (Boolean) -> Unit) {
        onDialogResult = callback
        val json = JSONObject()
        json.put("t", LauncherMessageType.LauncherUpdate.value)
        JNILib.deliverJson(84, json)
    }

    fun reportNetworkError(message: String, callback: () -> Unit) {
        // The Boolean answer is discarded, so the callback runs on either Accept or Reject.
        onDialogResult = { callback() }
        val json = JSONObject()
        json.put("t", LauncherMessageType.NetworkError.value)
        json.put("message", message)
        JNILib.deliverJson(84, json)
    }
}
