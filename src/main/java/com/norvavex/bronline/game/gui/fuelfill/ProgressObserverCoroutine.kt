package com.norvavex.bronline.game.gui.fuelfill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Sets the seek bar's maximum and position to every emitted fuel amount while the view is started. */
internal suspend fun GUIFuelFill.observeProgress() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.progress.collect {
            // Max is set before progress so the new value isn't clamped by the old max.
            binding.fflFuelSeekbar.max = it
            binding.fflFuelSeekbar.progress = it
            updateUi()
        }
    }
}
