package com.norvavex.bronline.game.gui.fuelfill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Shows every emitted recommended fuel text while the view is started. */
internal suspend fun GUIFuelFill.observeRecommendFuel() {
    // Collection is cancelled when the view stops and restarted on each return to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.recommendFuel.collect {
            binding.fflRecommendFuel.text = it
            updateUi()
        }
    }
}
