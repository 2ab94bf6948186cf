package craftmodel

import rarity.CaseRarity

/**
 * One ingredient of a recipe: [requiredQuantity] of it are needed per craft, [quantity] are in
 * stock, [craftCount] crafts are being prepared with it.
 */
data class CraftComponent(
    val componentId: Int = 0,
    val rarity: CaseRarity = CaseRarity.COMMON,
    val componentItemName: String = "",
    val componentItemDescription: String = "",
    val componentItemUrl: String = "",
    val categoryId: Int = 0,
    val requiredQuantity: Int = 0,
    val quantity: Int = 0,
    val craftCount: Int = 1,
) {
    val isEnough: Boolean get() = quantity >= requiredQuantity * craftCount
}
