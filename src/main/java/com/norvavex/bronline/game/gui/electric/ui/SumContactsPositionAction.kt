/*
 * A no-argument callback that calls the fragment's moveHand with the position positionOf reports
 * for the second sum-contacts circle.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.game.gui.electric.ui.SumContactsBinding
import com.norvavex.bronline.game.core.extension.positionOf

class SumContactsPositionAction(
    private val binding: SumContactsBinding,
    private val fragment: ElectricFragment
) : () -> Unit {

    override fun invoke() {
        fragment.moveHand(
            handPosition = binding.ivSumContactsCircleTwo.positionOf()
        )
    }
}
