/*
 * Holds one award of a case, with its numeric rarity turned into a CaseRarity on demand.
 */
package com.norvavex.bronline.game.model.remote.response.cases

import rarity.CaseRarity

/** One award of a case in cases.json. */
data class CasesAwardDto(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val nameStore: String = "",
    val priceSprayed: Int = 0,
    val count: Int = 0,
    val internalId: Int = 0,
    val rarity: Int = 0,
    val renderId: String? = null,
) {
    /**
     * Mapped again on every read; nothing is cached.
     */
    val rarityFromEnum: CaseRarity get() = CaseRarity.fromRarity(rarity)
}
