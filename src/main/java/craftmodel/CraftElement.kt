package craftmodel

import app.model.ItemStatus
import rarity.CaseRarity

/**
 * One recipe of the workshop, or one product of it in the queue or the stash: the item it makes,
 * the components it takes, and where it stands ([status]).
 */
data class CraftElement(
    val id: Int = -1,
    val categoryId: Int = 0,
    val item: CraftItem = CraftItem(),
    val rarity: CaseRarity = CaseRarity.COMMON,
    val components: List<CraftComponent> = emptyList(),
    val status: ItemStatus = ItemStatus.NONE,
    val requirement: CraftRequirement = CraftRequirement(),
    val craftTime: Int = 0,
    val cost: Int = 0,
    val count: Int = 1,
    val slotId: Int = -1,
    val serverId: Int = 0,
    val timeLeft: Int? = null,
    val preparationTime: Int = 0,
    val timeUntilDestruction: Long? = null,
    val isSomeoneElseProduction: Boolean = false,
) {
    /** Every component is there in the quantity the recipe takes. */
    val isAvailable: Boolean get() = components.all { it.isEnough }
}

/** The item a recipe makes. */
data class CraftItem(val id: Int = 0, val name: String = "", val description: String = "", val imageUrl: String = "")

/** What the player needs before the recipe can be crafted. */
data class CraftRequirement(val level: Int = 0)
