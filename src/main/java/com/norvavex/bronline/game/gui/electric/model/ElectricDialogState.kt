package com.norvavex.bronline.game.gui.electric.model

/** The electric dialog kept in the preferences ([app.preferences.PreferencesRepository.getElectricDialog]); no caller reads a field of it. */
data class ElectricDialogState(val text: String)
