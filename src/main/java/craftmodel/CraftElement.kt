package craftmodel

import app.model.ItemStatus
import app.res.ColorRes
import com.norvavex.bronline.game.core.utils.FormatUtils
import com.norvavex.bronline.R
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
    val slotId: Int = -1,
    val serverId: Int = 0,
    val timeLeft: Int? = null,
    val preparationTime: Int = 0,
    val timeUntilDestruction: Long? = null,
    val isSomeoneElseProduction: Boolean = false,
    /** The kind of item it makes: 1 to 4 have an image (the tree names no other kind). */
    val type: Int = 1,
    val chance: Float = 100f,
    val vipChanceAdd: Float = 0f,
    val weight: Float = 0f,
    val sortOrder: Int = 0,
) {
    /** How many crafts are chosen: the plus (addItemForCrafting) counts them on each component's craftCount. */
    val count: Int get() = components.firstOrNull()?.craftCount ?: 1

    /** Drawn at half opacity in the lists: a recipe that cannot be made. */
    val isInactive: Boolean get() = status == ItemStatus.UNAVAILABLE

    /** The info panel's reading of it (CraftInfoBlock). */
    val info: CraftElementInfo get() = CraftElementInfo(
        title = item.name,
        timer = FormatUtils.formatSeconds(craftTime),
        weight = weight.toString(),
        description = item.description,
        chance = chance,
        vipChanceAdd = vipChanceAdd,
    )

    /** The image of the item it makes (CraftElementImageLoader's name for it). */
    val imagePath: String get() = item.imageUrl

    /** Every component is there in the quantity the recipe takes. */
    val isAvailable: Boolean get() = components.all { it.isEnough }

    /** The control block's main button is lit (the tree's layout): it can be crafted. */
    val isEnabled: Boolean get() = isAvailable

    /** The card's title: the name of its rarity. */
    val titleRes: Int get() = when (rarity) {
        CaseRarity.COMMON -> R.string.craft_rarity_common
        CaseRarity.UNCOMMON -> R.string.craft_rarity_uncommon
        CaseRarity.RARE -> R.string.craft_rarity_rare
        CaseRarity.EPIC -> R.string.craft_rarity_epic
        CaseRarity.LEGENDARY -> R.string.craft_rarity_legendary
        CaseRarity.PRIZE -> R.string.common_prize
        CaseRarity.SPRAYED -> R.string.cases_sprayed
    }

    /** The card's colour, by rarity. */
    val colorRes: Int get() = when (rarity) {
        CaseRarity.COMMON -> ColorRes.gray_blue
        CaseRarity.UNCOMMON -> ColorRes.green
        CaseRarity.RARE -> ColorRes.light_blue
        CaseRarity.EPIC -> ColorRes.dark_orange
        CaseRarity.LEGENDARY -> ColorRes.yellow_orange
        CaseRarity.PRIZE -> ColorRes.red
        CaseRarity.SPRAYED -> ColorRes.dark_red
    }
}

/**
 * A recipe's info panel: its name, craft time, weight, description and the chance that the craft
 * succeeds, [vipChanceAdd] more with Platinum VIP (craft.json's settings "vipProbAdd").
 */
data class CraftElementInfo(
    val title: String,
    val timer: String,
    val weight: String,
    val description: String,
    val chance: Float,
    val vipChanceAdd: Float,
) {
    fun getChance(withVip: Boolean): String = (if (withVip) chance + vipChanceAdd else chance).toString()
}

/** The item a recipe makes. */
data class CraftItem(val id: Int = 0, val name: String = "", val description: String = "", val imageUrl: String = "")

/** What the player needs before the recipe can be crafted. */
data class CraftRequirement(val level: Int = 0)
