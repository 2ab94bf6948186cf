/*
 * Merges two single-argument callbacks behind one class, with kind choosing the branch.
 */
package com.norvavex.bronline.game.ui.cases

import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.cases.OpenCaseWithDialogContinuation
import xc.CaseItem

// Shared callback; kind selects which captured target handles the input.
class CaseActionLambda(val target: Any, val kind: Int) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        return when (this.kind) {
            // Kind 0 launches OpenCaseWithDialogContinuation for the case on the view model and
            // returns Unit without waiting for it.
            0 -> {
                val viewModel = target as CasesViewModel
                val caseItem = input as CaseItem
                viewModel.launchCoroutine(OpenCaseWithDialogContinuation(viewModel, caseItem, null))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
            }
        }
    }
}
