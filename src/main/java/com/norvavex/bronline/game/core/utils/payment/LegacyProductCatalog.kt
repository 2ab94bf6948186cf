package com.norvavex.bronline.game.core.utils.payment

/** A store product of the legacy billing and the BC [amount] it buys. */
internal data class LegacyProduct(val productId: String, val amount: Int)

/**
 * The legacy store products. The tree holds no list of them, so none is known and a recovered
 * receipt without a stored intent is kept as unresolved.
 */
internal object LegacyProductCatalog {
    fun products(): List<LegacyProduct> = emptyList()
}
