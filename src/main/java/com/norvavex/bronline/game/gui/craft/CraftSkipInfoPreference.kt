package com.norvavex.bronline.game.gui.craft

import android.content.Context

/** The craft screen's kept choices: each filter's check (1 checked, 0 not) under its name. */
class CraftSkipInfoPreference(context: Context) {
    private val preferences = context.getSharedPreferences("craft", Context.MODE_PRIVATE)

    fun saveFilterState(state: Int, filterName: String) {
        preferences.edit().putInt(filterName, state).apply()
    }
}
