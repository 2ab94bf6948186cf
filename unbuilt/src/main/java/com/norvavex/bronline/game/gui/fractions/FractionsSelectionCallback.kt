/*
 * Packs a target and a branch number into a one-argument callback. Branch 0 shows a dialog for
 * incoming DialogData, and the other branch starts a marketplace filter task for a checkbox.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.core.extension.launchTask
import com.norvavex.bronline.game.gui.marketplace.FilterCheckboxCoroutine
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import dialogs.DialogData
import filters.FilterCheckBox

class FractionsSelectionCallback(val target: Any, val branch: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (branch) {
			0 -> { val fragment = target as FractionsFragment
				val dialogData = value as DialogData?
				if (dialogData != null) {
					val activity = fragment.getActivity()
					if (activity != null) {
						DialogPresenter(activity, dialogData, fragment.viewModel).show()
					}
				}
				return Unit
			}
			else -> { val viewModel = target as MarketplaceViewModel
				// The checkbox goes into the coroutine together with the view model, and
				// launchTask runs it.
				viewModel.launchTask(FilterCheckboxCoroutine(value as FilterCheckBox, viewModel, null))
				return Unit
			}
		}
	}
}
