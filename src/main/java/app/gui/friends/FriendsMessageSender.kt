/*
 * Builds one small JSON message per call and passes it to GuiManager.sendJsonData with the fixed
 * first argument 28. Every method creates a fresh JSONObject, puts a numeric type under "t" and up
 * to two payload fields, then sends it. The type is fixed per method except in sendPairUpdate,
 * sendPairNotice and sendTypeOnly, where the caller supplies it. Any exception from building or
 * sending is recorded with Crashlytics and swallowed, so callers get no failure signal.
 */
package app.gui.friends

import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class FriendsMessageSender {
    /**
     * Fetched once when the sender is constructed and shared by every method afterwards.
     */
    private val guiManager: GuiManager = GuiManager.getInstance()

    fun sendMessageStatus(messageId: Int, messageType: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", 5)
            obj.put("m", messageId)
            obj.put("mt", messageType)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            // Catches JSONException from put as well as anything sendJsonData throws; in that case
            // the message is not sent and the caller is not told.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendDataMessage(messageId: Int, data: String?) {
        val obj = JSONObject()
        try {
            obj.put("t", 1)
            // With org.json, putting a null value removes the key, so a null data sends the
            // message with no "d" field at all.
            obj.put("d", data)
            obj.put("m", messageId)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendCodeRequest(code: String?) {
        val obj = JSONObject()
        try {
            obj.put("t", 23)
            obj.put("co", code)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds exactly the same payload as sendPairNotice; only the type the caller passes tells the
     * two apart.
     */
    fun sendPairUpdate(type: Int, data: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", type)
            obj.put("d", data)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendPairNotice(type: Int, data: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", type)
            obj.put("d", data)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendRankQuery(data: Int, messageId: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", 12)
            obj.put("d", data)
            obj.put("m", messageId)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The message carries nothing but the caller's type code.
     */
    fun sendTypeOnly(type: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", type)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendStateRequest(state: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", 21)
            obj.put("s", state)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendHealthUpdate(health: Int) {
        val obj = JSONObject()
        try {
            obj.put("t", 29)
            obj.put("h", health)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendVersionInfo(version: String?) {
        val obj = JSONObject()
        try {
            obj.put("t", 25)
            // The same null rule applies here: a null version leaves "v" out of the message.
            obj.put("v", version)
            guiManager.sendJsonData(28, obj)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
