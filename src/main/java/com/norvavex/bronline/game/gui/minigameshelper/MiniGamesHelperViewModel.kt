package com.norvavex.bronline.game.gui.minigameshelper

import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The minigame helper's view model (`MinigameHelperFactory` builds it as `MinigameHelper`): its state from the engine's
 * JSON and the player's actions sent back through [actions].
 */
class MiniGamesHelperViewModel(private val actions: MinigamesHelperActions) : BaseViewModel<MinigameHelperState>() {

    private val _uiState = MutableStateFlow(MinigameHelperState())

    override val uiState: StateFlow<MinigameHelperState> = _uiState.asStateFlow()

    /**
     * The engine's JSON, opening or later: each of the state's fields under its own name, the game as
     * 1 image, 2 timed, 3 finger (inferred, see the README); a missing key keeps the value shown.
     */
    fun updateJson(json: JSONObject) {
        _uiState.update {
            it.copy(
                isVisible = json.optBoolean("isVisible", it.isVisible),
                gameType = if (json.has("gameType")) MiniGameItem.entries.getOrNull(json.optInt("gameType") - 1) else it.gameType,
                title = json.optString("title", it.title),
                subtitle = json.optString("subtitle", it.subtitle),
                lineIndex = json.optInt("lineIndex", it.lineIndex),
                maxScore = json.optInt("maxScore", it.maxScore),
                timeLeft = json.optInt("timeLeft", it.timeLeft),
                level = json.optString("level", it.level),
                drawLine = json.optInt("drawLine", it.drawLine),
                startTime = json.optLong("startTime", it.startTime),
                fingerLineIndex = json.optInt("fingerLineIndex", it.fingerLineIndex),
            )
        }
    }

    fun onTimeOver() {
        actions.sendTimeOver()
    }

    fun onFingerButtonClick(isLineHit: Boolean) {
        actions.sendFingerClick(isLineHit)
    }

    fun onClose() {
        actions.closeScreen()
        _uiState.update { it.copy(isNeedClose = true) }
    }
}
