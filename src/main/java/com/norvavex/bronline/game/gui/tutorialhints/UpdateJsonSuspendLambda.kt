/*
 * Applies incremental tutorial JSON updates to state that initJson has already filled. Keyboard
 * events are handled first and end the call. Otherwise the t value picks one step event, and each
 * event patches only some fields of the existing state.
 */
package com.norvavex.bronline.game.gui.tutorialhints

import androidx.concurrent.futures.g_2
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import util.isKeyboardEvent
import util.isStepEvent

internal fun TutorialViewModel.updateJson(json: JSONObject) {
    val keyboard = json.optInt("keyboard")
    // A missing t reads as -1, which maps to GUIDE before being checked by isStepEvent.
    val rawT = json.optInt("t", -1)
    val rawM = json.optInt("m")

    val type = when (rawT) {
        1, 2 -> TutorialType.TASKS
        4 -> TutorialType.NONE
        else -> TutorialType.GUIDE
    }

    // ==============================
    // КЛАВИАТУРА
    // ==============================
    if (isKeyboardEvent(keyboard)) {

        // Only 1 hides and 9 shows the keyboard; any other value accepted by isKeyboardEvent
        // changes nothing but still returns before step handling.
        when (json.optInt("keyboard")) {

            1 -> _uiState.update {
                it.copy(isKeyboardVisible = false)
            }

            9 -> _uiState.update {
                it.copy(isKeyboardVisible = true)
            }
        }

        return
    }

    // ==============================
    // STEP EVENTS
    // ==============================
    if (!isStepEvent(rawT)) return

    when (rawT) {

        // --------------------------------
        // Update description
        // --------------------------------
        0 -> {
            val s = json.optString("s")
            _uiState.update {
                it.copy(
                    step = rawM,
                    type = type,
                    subtitle = s
                )
            }
        }

        // --------------------------------
        // Hint list
        // --------------------------------
        1 -> {
            val at: List<Int> = json.optJSONArray("at")?.let { g_2.i(it) }.orEmpty()
            val newHints = mutableListOf<TutorialHintItem>()

            // Each at entry becomes the current progress of the hint at the same position, keeping
            // its text, maximum and colour. With hints 0 of 3 and 0 of 5 and at = [2], the list
            // becomes one item, 2 of 3. If either list is empty, hints become empty.
            if (at.isNotEmpty() && _uiState.value.hints.isNotEmpty()) {
                at.forEachIndexed { index, hintType ->
                    newHints.add(
                        _uiState.value.hints[index].copy(currentProgress = hintType)
                    )
                }
            }

            _uiState.update {
                it.copy(
                    step = rawM,
                    type = type,
                    hints = newHints
                )
            }
        }

        // --------------------------------
        // Целеуказание основное
        // --------------------------------
        2 -> {
            val mt = json.optInt("mt")
            // Only the primary hint's current progress changes, and a missing mt sets it to 0.
            val primaryHintText = _uiState.value.primaryHintText.copy(currentProgress = mt)
            _uiState.update {
                it.copy(
                    step = rawM,
                    type = type,
                    primaryHintText = primaryHintText
                )
            }
        }

        4 -> {
            // Clears only isTaskDone, leaving step and type as they were.
            _uiState.update { it.copy(isTaskDone = false) }
        }
    }
}
