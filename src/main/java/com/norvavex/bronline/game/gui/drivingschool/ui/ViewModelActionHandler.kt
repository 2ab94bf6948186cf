package com.norvavex.bronline.game.gui.drivingschool.ui

import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel

/**
 * An action on a view model, picked by [kind]. Only kind 3 has a caller: the pass's prize list
 * (`TalmeTixPrizes`), whose compiled holder names it the list's dismiss; it closes the list.
 */
class ViewModelActionHandler(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as TalmeTixPrizeListViewModel).setPrizeListVisible(false)
        }
    }
}
