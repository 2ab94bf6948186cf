/*
 * Gson model of craft settings. Every field has a default, so a missing key leaves vipProbAdd at 0
 * and the multiplier at 1.
 */
package com.norvavex.bronline.game.gui.craft.model.response

import com.google.gson.annotations.SerializedName
data class CraftJsonSettings(
    @field:SerializedName("vipProbAdd")
    val vipProbAdd: Float = 0f,
    @field:SerializedName("personalWorkbenchCostMultiplier")
    val personalWorkbenchCostMultiplier: Float = 1f
)
