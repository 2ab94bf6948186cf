package com.norvavex.bronline.game.gui.fuelfill

import androidx.lifecycle.ViewModel
import app.data.fuel.FuelOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The fuel station's state: the fuels on offer, the litres that fit in the tank and the
 * recommended fuel. The tree shows no JSON for it; the keys are inferred: `"f"` the fuels
 * (`"n"` name, `"p"` price a litre), `"v"` the litres, `"r"` the recommended fuel.
 */
class FuelFillViewModel(private val sender: FuelFillSender) : ViewModel() {
    private val _fuelList = MutableStateFlow<List<FuelOption>>(emptyList())
    val fuelList: StateFlow<List<FuelOption>> = _fuelList

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress

    private val _recommendFuel = MutableStateFlow("")
    val recommendFuel: StateFlow<String> = _recommendFuel

    fun applyJson(json: JSONObject) {
        json.optJSONArray("f")?.let { fuels ->
            _fuelList.value = List(fuels.length()) { i ->
                val fuel = fuels.getJSONObject(i)
                FuelOption(fuel.optString("n"), fuel.optInt("p"), i == 0)
            }
        }
        if (json.has("v")) _progress.value = json.optInt("v")
        if (json.has("r")) _recommendFuel.value = json.optString("r")
    }

    fun submitFuelFill(fuelIndex: Int, litres: Int) = sender.send(fuelIndex, litres)
}
