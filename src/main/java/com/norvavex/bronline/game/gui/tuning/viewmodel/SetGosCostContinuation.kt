/*
 * Reads the cost under key "j", stores it as the gos cost and derives the tune cost from it at
 * tier 2 via TuningCostCalculator, recording any exception to Crashlytics.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
import org.json.JSONObject

class SetGosCostContinuation(private val jsonObject: JSONObject, private val viewModel: TuningDetailsListViewModel) {

    suspend fun run() {
        try {
            // optInt gives 0 when "j" is absent or not numeric, so both states are then set from
            // 0.
            jsonObject.optInt("j").let { gosCost ->
                viewModel.gosCostState.value = gosCost
                viewModel.tuneCostState.value = TuningCostCalculator.getTierCost(
                    tier = 2,
                    maxValue = gosCost
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
