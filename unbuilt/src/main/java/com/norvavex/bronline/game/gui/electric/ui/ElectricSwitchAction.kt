/*
 * A single no-argument callback whose branch is chosen by kind: the target is cast to the type
 * that branch expects, and the branch's result is returned as Any?. Callers must pair each kind
 * with a matching target, since a target of another type throws ClassCastException in branches 0
 * to 3 and the default.
 */
package com.norvavex.bronline.game.gui.electric.ui

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.positionOf
import com.norvavex.bronline.game.gui.fuelfill.FuelFillDialog
import com.norvavex.bronline.game.gui.inventory.InventoryScreen
import com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkFragment
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel
import g1.r1_2
import res.R

/**
 * Общий обработчик для нескольких мест, ветка выбирается по kind
 */
class ElectricSwitchAction(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val binding = this.target as ElectricFindProblemBinding
                // Kind 0 places the hand image at the first gray fuse's position and returns Unit.
                val breakerPosition = binding.ivFindProblemFuseGrayOne.positionOf()
                binding.ivFindProblemHand.x = breakerPosition.x
                binding.ivFindProblemHand.y = breakerPosition.y
                Unit
            }
            1 -> {
                // Kind 1 returns the target itself, typed as a FuelFillDialog.
                this.target as FuelFillDialog
            }
            // Kind 2 returns the not-enough-money text, resolved through the inventory screen's
            // context.
            2 -> {
                (this.target as InventoryScreen).context
                    .getString(R.string.inv_text_not_enough_money)
            }
            3 -> {
                val fragment = this.target as SocialNetworkLinkFragment
                // Kind 3 returns the SocialNetworkLinkViewModel scoped to the fragment and built
                // with its mainFactory.
                ViewModelProvider(
                    fragment,
                    fragment.mainFactory
                ).get(SocialNetworkLinkViewModel::class.java)
            }
            // Kind 4 calls the target function with 0 and returns its Unit.
            4 -> (this.target as (Int) -> Unit).invoke(0)
            else -> {
                // Any other kind, including negative values, lands here.
                val helper = this.target as r1_2
                // The value from n() is split as total seconds, e.g. 3725 gives 1 h, 2 min, 5 s,
                // formatted as 01:02:05; hours are not capped at 24.
                val totalSeconds = helper.n()
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        }
    }
}
