/*
 * Holds the UI state for an NPC interaction dialog and fills it from JSON objects with short keys:
 * name, description, menu id, button list, timestamp and status. initJson clears menuId to -1 at
 * once, then parses in a coroutine and publishes all fields in one copy. updateJson repeats the
 * same parse only for messages whose "t" is 1, compares the incoming menu id with the current one
 * to set flagA, and sets flagB true until resetState clears it. Button clicks go to the injected
 * provider, and setRender requests a render from GameRender whose listener is bound to this
 * object.
 */
package com.norvavex.bronline.game.gui.interactionwithnpc

import app.actions.IntBooleanConverter
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class NpcInteraction(private val actionWithJSON: NpcActionProvider) :
    BaseViewModel<InteractionWithNpcUiState>() {

    /**
     * Single source of state; getMutableUiState hands this same flow out, so outside code can
     * write to it as well.
     */
    private val _uiState = MutableStateFlow(InteractionWithNpcUiState())
    override val uiState: StateFlow<InteractionWithNpcUiState> = _uiState.asStateFlow()

    /**
     * Only flagB is cleared; every other field keeps its value from the last parse.
     */
    fun resetState() {
        _uiState.update { state ->
            state.copy(
                flagB = false
            )
        }
    }

    fun getMutableUiState() = _uiState

    fun initJson(json: JSONObject) {
        // Done synchronously, before the coroutine starts, so until parsing publishes, the state
        // carries -1, the same value used when "m" is absent.
        _uiState.update { state ->
            state.copy(
                menuId = -1
            )
        }
        launchInScope {
            ensureActive()
            val name = json.optString("n", "")
            val description = json.optString("d", "")
            val menuId = json.optInt("m", -1)
            // Ends up null when "b" is missing or the outer catch fires, and an empty list when no
            // entry parses; entries that are not JSON objects are skipped by the continue.
            val buttons = json.optJSONArray("b")?.let { array ->
                try {
                    val list = ArrayList<InteractionWithNpcButtonModel>()
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i) ?: continue
                        // A button that fails to parse is reported and skipped
                        val button = try {
                            Gson().fromJson(item.toString().trim(), InteractionWithNpcButtonModel::class.java)
                        } catch (e: Exception) {
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(e.toString())
                            crashlytics.recordException(e)
                            null
                        }
                        if (button != null) {
                            list.add(button)
                        }
                    }
                    list
                } catch (e: Exception) {
                    AppLogger.e("JSONArray.toDataClassList " + e.message)
                    null
                }
            }

            // A missing "ts" reads as 0 and is widened to Long.
            val timestamp = json.optInt("ts").toLong()
            val isActive = IntBooleanConverter.convert(json.optInt("st"))

            // One copy publishes all parsed fields together, so collectors never see a
            // half-updated dialog.
            _uiState.update { state ->
                state.copy(
                    name = name,
                    description = description,
                    timestamp = timestamp,
                    isActive = isActive,
                    buttons = buttons,
                    menuId = menuId,
                )
            }
        }
    }

    fun sendButtonClick(buttonKey: Int) {
        launchInScope {
            actionWithJSON.onButtonClick(buttonKey)
        }
    }

    fun setRender(renderId: Int, widthSwScreen: Int) {
        launchInScope {
            // The requested height is twice the width, e.g. a width of 540 asks for 540 by 1080.
            GameRender.getInstance().RequestRenderWithSize(
                2,
                1,
                renderId,
                0,
                0,
                0f,
                180f,
                0f,
                1f,
                widthSwScreen,
                widthSwScreen * 2,
                NpcRenderListener(this@NpcInteraction))
        }
    }

    fun updateJson(json: JSONObject) {
        launchInScope {
            // Messages with any other "t", or none, change nothing.
            if (json.optInt("t") == 1) {
                ensureActive()
                val name = json.optString("n", "")
                val description = json.optString("d", "")
                val menuId = json.optInt("m", -1)
                val buttons = json.optJSONArray("b")?.let { array ->
                    try {
                        val list = ArrayList<InteractionWithNpcButtonModel>()
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i) ?: continue
                            // A button that fails to parse is reported and skipped
                            val button = try {
                                Gson().fromJson(item.toString().trim(), InteractionWithNpcButtonModel::class.java)
                            } catch (e: Exception) {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                crashlytics.log(e.toString())
                                crashlytics.recordException(e)
                                null
                            }
                            if (button != null) {
                                list.add(button)
                            }
                        }
                        list
                    } catch (e: Exception) {
                        AppLogger.e("JSONArray.toDataClassList " + e.message)
                        null
                    }
                }
                // Read before the update below, so it compares against the previous menu: current
                // 5 and incoming 7 gives true, 5 and 5 gives false. After initJson's reset, an
                // update without "m" (-1) counts as the same dialog.
                val isNewDialog = menuId != getMutableUiState().value.menuId

                val timestamp = json.optInt("ts").toLong()
                val isActive = IntBooleanConverter.convert(json.optInt("st"))
                // flagB becomes true on every accepted update and stays so until resetState.
                getMutableUiState().update { state ->
                    state.copy(
                        name = name,
                        description = description,
                        timestamp = timestamp,
                        isActive = isActive,
                        buttons = buttons,
                        menuId = menuId,
                        flagA = isNewDialog,
                        flagB = true
                    )
                }
            }
        }
    }
}
