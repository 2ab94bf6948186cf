package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.donate.data.CarColorItem
import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
import kotlinx.coroutines.flow.MutableStateFlow
import tuningjson.ActionsWithJSON

/**
 * The car's colours and the part being tried: a colour shown on the car reaches the engine and
 * prices the part by [TuningCostCalculator] from the car's state price ([carPrice], "j").
 */
class TuningActionViewModel(
    private val actionsWithJson: ActionsWithJSON,
    private val costCalculation: TuningCostCalculator,
) : ViewModel() {
    val colorItems = MutableStateFlow<List<CarColorItem>>(emptyList())

    /** The positions of the colours the car has now. */
    val colorIds = MutableStateFlow<List<Int>>(emptyList())

    val price = MutableStateFlow(0)

    /** The parts' transparency values by position (the colour list's seekbar reads 2 and 3). */
    val seekbarValues = MutableStateFlow<List<Int>>(emptyList())

    var carPrice = 0

    fun setCarColors(colors: List<CarColorItem>) {
        colorItems.value = colors
        colorIds.value = colors.indices.filter { colors[it].startColor }
    }

    fun sendAction(tuneId: Int, color: String) {
        actionsWithJson.sendAction(tuneId, color)
        price.value = costCalculation.getTuneCost(tuneId, carPrice, 0)
    }

    fun buyTune(tuneId: Int, color: String) = actionsWithJson.buyTune(tuneId, color)
}
