/*
 * Keeps the chat state built from server JSON and forwards user actions to ScreenSender. initJson
 * replaces the timer and the whole message list, and updateJson appends messages. Both parse "tx"
 * through toDataClassList, then turn each server model into a display model through toMessage.
 * Every change runs inside launchInScope and reaches the fragment through uiState.
 */
package com.norvavex.bronline.game.gui.chat

import android.text.SpannedString
import app.chat.model.ChatMessageModel
import app.gui.screen.ScreenSender
import app.res.CommonStrings
import resources.StringResource
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.JNIStringHelper
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.toAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.game.gui.chat.model.ChatMessageServerModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject

/**
 * ViewModel which store [ChatUiState] for [ChatFragment]
 * @param stringResource android app resources
 */
class ChatViewModel(
    private val stringResource: StringResource,
    private val actionsWithJson: ScreenSender
) : BaseViewModel<ChatUiState>() {

    //State which must join to fragment subscribers
    private val _uiState: MutableStateFlow<ChatUiState> =
        MutableStateFlow(ChatUiState())
    override val uiState = _uiState.asStateFlow()

    /**
     * Builds [ChatUiState] from json
     */
    fun initJson(json: JSONObject) {
        launchInScope {
            // optInt gives 0 when "sec" is missing or not a number.
            val secs = json.optInt("sec")
            // A missing or non-array "tx", or one that fails to parse, ends up as an empty list
            // through orEmpty.
            val list = json.optJSONArray("tx")
                ?.toDataClassList()
                ?.map { message ->
                    message.toMessage()
                }.orEmpty()

            // Unlike updateJson, this overwrites any messages that are already held.
            _uiState.update { state ->
                state.copy(timerSeconds = secs, messagesList = list)
            }
        }
    }

    fun onButtonSendClick(text: String) {
        launchInScope {
            actionsWithJson.sendText(text)
        }
    }

    fun sendOnVoteClick() {
        launchInScope {
            // Asks the screen to close through ScreenSender; this method does not change the local
            // state.
            actionsWithJson.sendClose()
        }
    }

    fun updateJson(json: JSONObject) {
        launchInScope {
            // Only pushes with "t" equal to 2 carry new messages. Every other push, or a missing
            // "t", which reads as 0, is ignored.
            if (json.optInt("t") == 2) {
                val list = json.optJSONArray("tx")
                    ?.toDataClassList()
                // Copies the current list so that new messages are added after the existing ones,
                // oldest first.
                val oldList = uiState.value.messagesList.toMutableList()
                list?.let { list1 ->
                    list1.forEach {
                        oldList.add(it.toMessage())
                    }
                }
                _uiState.update { state ->
                    state.copy(messagesList = oldList)
                }
            }
        }
    }

    /**
     * Parses every object of the array into [ChatMessageServerModel], skipping the ones that fail;
     * returns null if the array itself can't be read
     */
    private fun JSONArray.toDataClassList(): List<ChatMessageServerModel>? =
        try {
            val result = ArrayList<ChatMessageServerModel>()
            for (i in 0 until length()) {
                // Entries that are not JSON objects are skipped rather than failing the whole
                // array.
                val item = optJSONObject(i) ?: continue
                val model = try {
                    Gson().fromJson(item.toString().trim(), ChatMessageServerModel::class.java)
                } catch (e: Exception) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.toString())
                    crashlytics.recordException(e)
                    null
                }
                if (model != null) {
                    result.add(model)
                }
            }
            result
        } catch (e: Exception) {
            // Errors outside the per-item parse are only logged, and the caller receives null.
            JNIStringHelper.logMessage("JSONArray.toDataClassList ", e.message)
            null
        }

    private fun ChatMessageServerModel.toMessage(): ChatMessageModel {
        // A type that matches no entry's value falls back to MINE. For example, type 7 is shown as
        // the user's own message.
        val type = ChatMessageType.entries.find { it.value == this.type } ?: ChatMessageType.MINE

        val name = when (type) {
            ChatMessageType.ENEMY, ChatMessageType.MIDDLE -> AnnotatedString(this.name.orEmpty())
            // Own messages show the localized "you" string instead of the name sent by the server.
            ChatMessageType.MINE -> SpannedString.valueOf(
                stringResource.getString(CommonStrings.common_you)
            ).toAnnotatedString()
        }

        // A null message text becomes an empty string, so the model never holds null.
        val message = this.message.orEmpty()

        return ChatMessageModel(
            name = name,
            message = message,
            messageTypeEnum = type
        )
    }
}
