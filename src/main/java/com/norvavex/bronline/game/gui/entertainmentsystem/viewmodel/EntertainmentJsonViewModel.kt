package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import actions.ActionRouter
import androidx.lifecycle.ViewModel

/**
 * The view model [EntertainmentJsonViewModelFactory] builds on the lobby's router. No file of the
 * tree calls a member of it, so it holds the router and no more.
 */
class EntertainmentJsonViewModel(val actionWithJSON: ActionRouter) : ViewModel()
