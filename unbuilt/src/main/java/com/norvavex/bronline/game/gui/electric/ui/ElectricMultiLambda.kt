/*
 * Runs one of three one-argument callbacks, chosen by kind, and casts both target and arg to the
 * types that branch needs. The first handles a drop in the electric mini-game: it updates the
 * selection and then launches the target-area action. The second forwards an index to the wound
 * system. The third draws content before running a brush step.
 */
package com.norvavex.bronline.game.gui.electric.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.electric.viewmodel.SumContactsTargetAreaAction
import com.norvavex.bronline.game.gui.woundsystem.WoundSystemViewModel
import dragdrop.DragAndDropCallback

/** Bundles several one-argument callbacks; [kind] selects which one runs. */
class MultiLambda2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as ElectricFragment
            val event = arg as DragAndDropCallback
            // Only a drop target with a non-null id is removed from the selection and triggers a
            // refresh with the updated set. The SumContactsTargetAreaAction launches either way.
            event.dropTarget?.id?.let {
                fragment.viewModel().selectedItems().remove(it)
                fragment.updateSelection(fragment.viewModel().selectedItems())
            }
            val viewModel = fragment.viewModel()
            viewModel.launchInScope(SumContactsTargetAreaAction(event, viewModel, null))
            Unit
        }
        1 -> WoundSystemViewModel.onIndexSelected(target as WoundSystemViewModel, arg as Int)
        else -> {
            val brush = target as Brush
            val scope = arg as ContentDrawScope
            // Content is drawn first, so the u0 call with the brush runs after it.
            scope.drawContent()
            scope.u0(brush)
            Unit
        }
    }
}
