package com.norvavex.bronline.game.gui.craft.model.response

import ej.b_2

/**
 * The defaults add nothing for VIP and leave the multiplier at 1f.
 */
data class CraftJsonSettings(
    @field:b_2("vipProbAdd")
    val vipProbAdd: Float = 0f,
    @field:b_2("personalWorkbenchCostMultiplier")
    val personalWorkbenchCostMultiplier: Float = 1f
)
