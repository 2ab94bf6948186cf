package craftmodel

import com.norvavex.bronline.R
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
    val itemType: Int = 1,
    val isLoading: Boolean = false,
) {
    val isEnough: Boolean get() = quantity >= requiredQuantity * craftCount

    // The ingredient tile's reading of it (IngredientItem, IngredientTexts).
    val ownedAmount: Int get() = quantity
    val requiredAmount: Int get() = requiredQuantity * craftCount
    /** The tile is checked when there is enough of it, dimmed when not. */
    val isChecked: Boolean get() = isEnough
    val overlayAlpha: Float get() = if (isEnough) 0f else 1f
    val amountTextResId: Int get() = R.string.common_current_and_max_values
    val imageName: String get() = componentItemUrl
    val title: String get() = componentItemName
    val subtitle: String get() = componentItemDescription

    /** The tile's colour: the recipe cards' colour of its rarity. */
    val colorResId: Int get() = CraftElement(rarity = rarity).colorRes
}
