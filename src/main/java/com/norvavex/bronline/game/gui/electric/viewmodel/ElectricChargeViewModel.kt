package com.norvavex.bronline.game.gui.electric.viewmodel

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesRepository

/**
 * A view model of the electric repair built by `ElectricSettingsViewModelFactory` from the
 * preferences; no file shows a member of it or a screen that takes it.
 */
class ElectricChargeViewModel(
    private val preferencesRepository: PreferencesRepository
) : ViewModel()
