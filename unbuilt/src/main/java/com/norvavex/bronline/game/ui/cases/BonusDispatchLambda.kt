/*
 * Packs two unrelated two-argument callbacks into one class and picks the branch by kind. Target
 * and arguments are cast to that branch's types, so a mismatched kind throws ClassCastException.
 */
package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import com.norvavex.bronline.game.core.extension.launch
import com.norvavex.bronline.game.gui.cases.BonusClickCoroutine
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import ui.composecontent.ContentScopeDefaults
import ui.composecontent.ContentScopeImpl
import xc.BonusReward

// Shared two-argument callback; kind selects which captured target handles the arguments.
class BonusDispatchLambda(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            // Kind 0 launches a bonus-click coroutine on the view model. The bitmap may be null,
            // but the reward may not.
            0 -> {
                val viewModel = target as CasesViewModel
                val bonus = first as BonusReward
                val bitmap = second as Bitmap?
                viewModel.launch(BonusClickCoroutine(bonus, viewModel, bitmap, null))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = target as (Any?, Composer, Int) -> Any?
                val composer = first as Composer
                val changed = second as Int
                ContentScopeDefaults
                // Runs content with a fresh scope when shouldExecute allows. Low two bits of
                // changed other than 2 count as changed parameters. Otherwise skipToGroupEnd keeps
                // the group's earlier output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(ContentScopeImpl(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
