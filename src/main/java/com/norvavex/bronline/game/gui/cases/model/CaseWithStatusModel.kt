package com.norvavex.bronline.game.gui.cases.model

/** One entry of the engine's "cc": how many of a case the player holds and whether its sale is used (1). */
data class CaseWithStatusModel(
    val idCase: Int = 0,
    val valueOfCases: Int = 0,
    val isUsedSale: Int = 0,
)
