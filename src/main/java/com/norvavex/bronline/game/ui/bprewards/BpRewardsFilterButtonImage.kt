package com.norvavex.bronline.game.ui.bprewards

/**
 * A filter button of [BpRewardsFilterRowContent]: its category [id], the filter [mode] it selects
 * and its two drawables, shown when selected or not.
 */
data class BpRewardsFilterButtonImage(
    val id: Int,
    val mode: Int,
    val drawableStandard: Int,
    val drawableSelect: Int
)
