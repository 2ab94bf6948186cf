/*
 * Runs one of four actions on the stored target, chosen by kind. The first places the tutorial
 * hand next to the Next button. Two others forward target to static handlers. The last searches a
 * list of items for the one centred in the view and returns its index, or null.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.getViewBounds
import com.norvavex.bronline.game.gui.fuelfill.adapter.FuelFillItemHelper
import com.norvavex.bronline.game.gui.tuning.ui.TuningEditorFragment

/** Bundles several no-argument callbacks; [kind] selects which one runs. */
class ElectricFindProblemAction3(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = target as ElectricFindProblemBinding
            val point = getViewBounds(binding.btnFindProblemNext)
            // The hand sits a third of the button's width to the right of its bounds point and a
            // third of its height above it. For example, a width of 90 shifts x by 30.
            binding.ivFindProblemHand.x = point.x() + (binding.btnFindProblemNext.width / 3)
            binding.ivFindProblemHand.y = point.y() - (binding.btnFindProblemNext.height / 3)
            Unit
        }
        1 -> FuelFillItemHelper.onItemClicked(target as FuelFillItemHelper)
        2 -> TuningEditorFragment.onBackAction(target as TuningEditorFragment)
        else -> {
            // Index of the visible item whose center lies within half its size of the viewport center
            val layoutInfo = (target as i0.i0_2).j()
            val items: List<i0.k_2> = layoutInfo.g()
            if (items.isEmpty()) {
                // An empty list gives null before any centre is computed.
                null
            } else {
                val viewportCenter = layoutInfo.i() / 2
                items.firstOrNull { item ->
                    val halfSize = item.h() / 2
                    // For example, with i() at 1000, viewportCenter is 500. An item with h() 200
                    // and offset 350 gives halfSize 100 and distance 100 + 350 - 500 = -50, which
                    // lies inside -100..100, so that item's index is returned. Only the first
                    // match counts. If no item matches, the result is null.
                    val distance = item.h() / 2 + item.offset - viewportCenter
                    -halfSize <= distance && distance <= halfSize
                }?.index
            }
        }
    }
}
