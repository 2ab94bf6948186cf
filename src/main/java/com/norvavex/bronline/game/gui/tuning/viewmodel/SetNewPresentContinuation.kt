/*
 * Handles a received present: null JSON clears the new-present state; otherwise the view model
 * handles the JSON, and the present whose id matches key "p" supplies the first two words of its
 * description as the new state.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Scanner
import org.json.JSONObject

class SetNewPresentContinuation(private val json: JSONObject?, private val viewModel: TuningDetailsListViewModel) {

    suspend fun run() {
        try {
            if (json == null) {
                viewModel.newPresentState.value = listOf()
                return
            }
            viewModel.handleNewPresent(json, 1)

            val receivedPresentId = json.optInt("p")

            // If no present has the received id, the new-present state keeps its previous value.
            viewModel.presentsState.value.find { it.id == receivedPresentId }?.let { presentModel ->
                // The first two space-separated words of the first line
                Scanner(presentModel.description).nextLine().split(" ").apply {
                    // Because apply is inline, this return leaves run itself, so fewer than two
                    // words leaves the state unchanged.
                    if (size < 2) return
                    viewModel.newPresentState.value = listOf(this[0], this[1])
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
