package com.norvavex.bronline.game.gui.activetask

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.toStyledText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The active-task overlay. The engine sends the task "tx", its hint "h" and the seconds left "sec"
 * (keys inferred: the tree shows none; "tx" and "sec" as the chat's); the timer shows while
 * seconds are left and counts down here.
 */
class ActiveTaskViewModel(
    private val activeTaskScreen: ActiveTaskScreen
) : BaseViewModel<ActiveTaskUiState>() {

    private val mutableUiState = MutableStateFlow(ActiveTaskUiState())
    override val uiState: StateFlow<ActiveTaskUiState> = mutableUiState.asStateFlow()

    private var timerJob: Job? = null

    fun initJson(json: JSONObject) {
        val seconds = json.optInt("sec")
        mutableUiState.update {
            it.copy(
                text = json.optString("tx").toStyledText(),
                hintText = json.optString("h").toStyledText(),
                showTimer = seconds > 0,
                remainingSeconds = seconds
            )
        }
        timerJob?.cancel()
        timerJob = launchInScope {
            while (mutableUiState.value.remainingSeconds > 0) {
                delay(1000)
                mutableUiState.update { it.copy(remainingSeconds = it.remainingSeconds - 1) }
            }
        }
    }

    /** The overlay's one action (the merged `ActionDispatcher` kind 3 launches `ActiveTaskCoroutine` with 1). */
    fun onButtonClick(buttonId: Int) {
        launchInScope {
            activeTaskScreen.sendButtonId(buttonId)
        }
    }
}
