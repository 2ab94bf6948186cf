package com.norvavex.bronline.game.gui.woundsystem.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics.GuiEventSender

/** The wound system's view model: the player's actions go to the engine as GUI events. */
class WoundSystemViewModel(private val guiEventSender: GuiEventSender) : ViewModel() {
    fun onAction(action: Int) = guiEventSender.sendEvent(action)
}
