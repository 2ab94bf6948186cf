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

    /** Its card's look (cases/CaseRewardCardKt): the title strip in its rarity colour fading out. */
    val titleColors: List<Int> get() = listOf(colorRes, R.color.transparent)

    /** The card's gradient from dark at the top to [backgroundColor]. */
    val gradientStartColor: Int get() = R.color.total_black_70

    /** The card's ground. */
    val backgroundColor: Int get() = R.color.black_gray_blue

    /** The card's glow, in its rarity colour, blurred by [shadowBlurDimen]. */
    val shadowColor: Int get() = colorRes
    val shadowBlurDimen: Int get() = R.dimen._6wdp

    /** A reward not yet sprayed can be tapped (selected for spraying). */
    val isClickable: Boolean get() = !isSprayed

    /** A sprayed reward is drawn faded, its picture replaced by the dust and [description]. */
    val cardAlpha: Float get() = if (isSprayed) 0.5f else 1f
    val isImageHidden: Boolean get() = rarity == CaseRarity.SPRAYED
    val description: String get() = cost

    /** The shine over the card of a legendary or prize reward. */
    val isShineVisible: Boolean get() = rarity == CaseRarity.LEGENDARY || rarity == CaseRarity.PRIZE

    /** The tick of a selected reward. */
    val checkAlpha: Float get() = if (isSelected) 1f else 0f

    /** Whether its card shows the price button beside the take button (it has a spray price). */
    fun hasExtra(): Boolean = costInt > 0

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
