package com.norvavex.bronline.game.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The base of the screens' view models: each exposes its screen's state as [uiState].
 */
abstract class BaseViewModel<S> : ViewModel() {
    abstract val uiState: StateFlow<S>

    /** The in-game notices of the screens that show them. */
    open val localNotification: LocalNotification? get() = null
}
