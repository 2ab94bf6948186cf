package com.norvavex.bronline.game.gui.electric.viewmodel

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesRepository
import com.norvavex.bronline.game.common.LocalNotification

/**
 * A view model of the electric repair built by `ElectricNotificationViewModelFactory` from the
 * notifications and the preferences; no file shows a member of it or a screen that takes it.
 */
class ActionWithJSON(
    private val localNotification: LocalNotification,
    private val preferencesRepository: PreferencesRepository
) : ViewModel()
