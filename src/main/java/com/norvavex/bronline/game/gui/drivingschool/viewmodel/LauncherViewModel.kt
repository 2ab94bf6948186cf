package com.norvavex.bronline.game.gui.drivingschool.viewmodel

import androidx.lifecycle.ViewModel
import game.gui.GuiRequestSender

/**
 * The view model [LauncherActionsViewModelProvider] builds on the screen's sender. No file of the
 * tree calls a member of it, so it holds the sender and no more.
 */
class LauncherViewModel(val actionsWithJson: GuiRequestSender) : ViewModel()
