/*
 * Builds JSON messages for the GuiManager given to the constructor, most of them sent through
 * sendJsonData with the fixed first argument 22. Each method puts a type under "t" plus a few
 * fields. All methods but sendTypeThreeWithId202 catch exceptions and record them with
 * Crashlytics. sendTypeThreeWithId202 sends with first argument 202, and sendNamedMessage goes
 * through sendJson instead of sendJsonData.
 */
package app.gui.messages

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class GuiMessageSender(private val guiManager: GuiManager) {
    fun sendModeWithLevel(mode: Int, level: Int, position: Int?) {
        try {
            val args = JSONObject()
            args.put("t", 0)
            args.put("m", mode)
            // position is nullable, and org.json removes a key when its value is null, so "p" is
            // then absent; count behaves the same way in sendModeWithCount.
            args.put("p", position)
            args.put("l", level)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendModeWithCount(mode: Int, position: Int?, count: Int?) {
        try {
            val args = JSONObject()
            args.put("t", 0)
            args.put("m", mode)
            args.put("p", position)
            args.put("c", count)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendTypeThree() {
        try {
            val args = JSONObject()
            args.put("t", 3)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendTypeOne() {
        try {
            val args = JSONObject()
            args.put("t", 1)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendTypeTwo() {
        try {
            val args = JSONObject()
            args.put("t", 2)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * This is the only sender here that reports an outcome: true once building and sending finish,
     * false after an exception has been recorded.
     */
    fun sendSelection(selection: Int): Boolean {
        try {
            val args = JSONObject()
            args.put("t", 5)
            args.put("s", selection)
            guiManager.sendJsonData(22, args)
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    fun sendValue(value: Int) {
        try {
            val args = JSONObject()
            args.put("t", 4)
            args.put("v", value)
            guiManager.sendJsonData(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Has no try/catch, so any exception from JsonObjectFactory or sendJsonData reaches the
     * caller.
     */
    fun sendTypeThreeWithId202() {
        val args = JsonObjectFactory.createJsonWith(3, "t")
        guiManager.sendJsonData(202, args)
    }

    fun sendNamedMessage(tp: Int, text: String?, text1: String?) {
        try {
            val args = JSONObject()
            // Here "t" carries the caller's tp and a constant 0 goes under "y"; a null text or
            // text1 drops "m" or "n" from the message.
            args.put("y", 0)
            args.put("m", text)
            args.put("n", text1)
            args.put("t", tp)
            guiManager.sendJson(22, args)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
