/*
 * Wraps a checkbox callback as a function object that passes each FilterCheckBox it receives
 * straight through to it.
 */
package com.norvavex.bronline.game.ui.craft

import ed.FilterCheckBox

class CheckBoxClickHandler(
    private val onFilterCheckboxClick: (FilterCheckBox) -> Unit
) : (FilterCheckBox) -> Unit {
    override fun invoke(checkBox: FilterCheckBox) {
        onFilterCheckboxClick(checkBox)
    }
}
