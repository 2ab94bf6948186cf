/*
 * Runs a tap-race screen: initInterface reads its settings from JSON, loads two bitmaps in
 * parallel and only then publishes the starting state, with score at 50 and maxScore as the
 * per-tap step. Each tap adds that step, and the first tap also starts a timed loop that takes the
 * same step off every delay milliseconds. Reaching 100 sends TapOpponentAction with kindEvent 2,
 * while falling to zero or below sends kindEvent 1, and either outcome hides the screen.
 */
package com.norvavex.bronline.game.gui.clicker

import app.gui.screen2.ScreenRequester
import android.app.Application
import android.graphics.Bitmap
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.viewModelAsync
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class ClickerViewModel(
    val actionsWithJson: ScreenRequester,
    private val application: Application
): BaseViewModel<ClickerUiState>() {

    val _uiState = MutableStateFlow(ClickerUiState())
    override val uiState: StateFlow<ClickerUiState> = _uiState.asStateFlow()

    /**
     * Set by the first tap so later taps do not start the countdown loop again; nothing resets it.
     */
    private var isStartGame = false

    fun initInterface(jsonObject: JSONObject) {
        launchInScope {
            val score = jsonObject.optInt("tm")
            val title = jsonObject.optString("n")
            val subtitle = jsonObject.optString("nt")
            val description = jsonObject.optString("dt")
            val itySeconds = jsonObject.optDouble("ity", 0.1)
            // The interval is at least 0.1 and is turned into a delay in milliseconds
            val updatedItySeconds = if (itySeconds < 0.1) 0.1 else itySeconds
            // For example, an ity of 0.5 gives 1000 / 5 = 200 ms and 0.1 gives 1000 ms, so a
            // larger ity means faster ticks; the Int truncation makes 0.15 give 1000 ms as well.
            val updateTime = 1000L / (updatedItySeconds * 10).toInt()
            var bgImageBitmap: Bitmap? = null
            var imgClickEffectBitmap: Bitmap? = null

            // Both loads run at the same time and write into the local vars, and awaitAll makes
            // the state update below wait until both have finished.
            val deferredTasksForImages = listOf(
                viewModelAsync {
                    bgImageBitmap = BitmapLoader.loadBitmap(
                        application,
                        "bg_event_clicker.png",
                        0f,
                        0f
                    )
                },
                viewModelAsync {
                    imgClickEffectBitmap = BitmapLoader.loadBitmap(
                        application,
                        "img_event_clicker_tap.png",
                        0f,
                        0f
                    )
                }
            )
            deferredTasksForImages.awaitAll()

            // The JSON "tm" value is stored as maxScore, but the tap handler and the loop use it
            // as the step size, starting from a score of 50.
            _uiState.update { state ->
                state.copy(
                    kind = 2,
                    score = 50,
                    maxScore = score,
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    delay = updateTime,
                    bgImage = bgImageBitmap,
                    tapEffectImage = imgClickEffectBitmap
                )
            }
        }
    }

    fun onTapScreen() {
        launchInScope {
            val currentValue = _uiState.value
            val maxScore = currentValue.maxScore
            // For example, a score of 50 with a step of 10 becomes 60. If "tm" was absent, optInt
            // gives 0 and taps never move the score.
            val score = currentValue.score + maxScore

            if (!isStartGame) {
                startTapOpponent()
            }

            // The score may pass 100 here. Because it then falls outside 1..99, the countdown loop
            // also stops on its next check.
            if (score >= 100) {
                launchInScope { TapOpponentAction(viewModel = this@ClickerViewModel, kindEvent = 2)(this) }
                _uiState.update { state ->
                    state.copy(score = score, isVisible = false)
                }
            } else {
                _uiState.update { state ->
                    state.copy(score = score)
                }
            }
        }
    }

    private fun startTapOpponent() {
        isStartGame = true
        launchInScope {
            // The first tick waits one interval, and each later tick rereads delay from the state.
            val updateTime = _uiState.value.delay
            delay(updateTime)

            while (_uiState.value.score in 1..99) {
                // Each tick takes the per-tap step off the score. Zero or below sends kindEvent 1,
                // and the loop ends once the score leaves the 1..99 range.
                val newScore = _uiState.value.score - _uiState.value.maxScore
                if (newScore <= 0) {
                    launchInScope { TapOpponentAction(viewModel = this@ClickerViewModel, kindEvent = 1)(this) }
                    _uiState.update { state ->
                        state.copy(score = newScore, isVisible = false)
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(score = newScore)
                    }
                }

                delay(_uiState.value.delay)
            }
        }
    }

    /** The close cross: the engine hears of it ({"c":1}) and the screen goes. */
    fun onCloseClick() {
        actionsWithJson.close()
        // Hiding locally does not depend on any reply to close().
        _uiState.update { it.copy(isVisible = false) }
    }
}
