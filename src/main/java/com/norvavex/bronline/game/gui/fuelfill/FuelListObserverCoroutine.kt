package com.norvavex.bronline.game.gui.fuelfill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.orZero

/** Passes every emitted fuel list to the adapter and takes the price of its first entry. */
internal suspend fun GUIFuelFill.observeFuelList() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.fuelList.collect {
            adapter?.setItems(it)
            // firstOrNull keeps an empty list from throwing; the price then comes from orZero of
            // null.
            setFuelPrice(it.firstOrNull()?.price.orZero())
            updateUi()
        }
    }
}
