package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.launcher.di.HelpshiftManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResource

/**
 * The view model of the notification list (screen 13, the `vm` of its binding). It holds the
 * support-chat manager: building it hands the manager to the engine (`nativeInit`), whose support
 * entry points then open Helpshift. The list itself lives in the screen's adapter.
 */
class NotificationViewModel(
    override val localNotification: LocalNotification,
    private val stringResource: StringResource,
    private val helpshiftManager: HelpshiftManager,
) : BaseViewModel<Unit>() {
    override val uiState: StateFlow<Unit> = MutableStateFlow(Unit)
}
