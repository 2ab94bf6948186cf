package model

import res.R
import rarity.CaseRarity

/** One prize of a case and how it is drawn: a model the engine renders, or an image by [renderId]. */
data class CaseReward(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val nameStore: String = "",
    val cost: String = "",
    val costRaw: String = "",
    val costInt: Int = 0,
    val countItem: Int = 0,
    val internalId: Int = 0,
    val isPurchasable: Boolean = false,
    val isSpraying: Boolean = false,
    val isSprayed: Boolean = false,
    val rarity: CaseRarity = CaseRarity.COMMON,
    val isModelMovable: Boolean = false,
    val renderObject: RewardRender = RewardRender(),
    val renderId: String = "",
    val isOpened: Boolean = false,
    val isSelected: Boolean = false,
    val itemRarityStringName: String = "",
) {
    /** The price its action button shows (CaseActionButtonContent). */
    val priceText: String get() = cost

    /** Its rarity's colour as CasesChoiceItem names it. */
    val colorId: Int get() = colorRes

    /** The colour of its rarity. */
    val colorRes: Int
        get() = when (rarity) {
            CaseRarity.COMMON -> R.color.gray
            CaseRarity.UNCOMMON -> R.color.green
            CaseRarity.RARE -> R.color.light_blue
            CaseRarity.EPIC -> R.color.purple
            CaseRarity.LEGENDARY -> R.color.yellow
            CaseRarity.PRIZE -> R.color.orange
            CaseRarity.SPRAYED -> R.color.dark_gray
        }
}
