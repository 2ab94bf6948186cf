package com.norvavex.bronline.game.gui.electric.viewmodel

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesRepository
import com.norvavex.bronline.game.common.LocalNotification
import resources.StringResource

/**
 * A view model of the electric repair built by `ElectricStringViewModelFactory` from the strings,
 * the notifications and the preferences; no file shows a member of it or a screen that takes it.
 */
class ElectricStringViewModel(
    private val stringResource: StringResource,
    private val localNotification: LocalNotification,
    private val preferencesRepository: PreferencesRepository
) : ViewModel()
