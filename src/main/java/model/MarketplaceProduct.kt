/*
 * Models a marketplace card and the engine's render parameters for its picture, and turns its
 * fields into the resource ids, colours and texts that the card and the history list draw. Most
 * members are read-only getters over the constructor values. Only isLiked and isSelected can
 * change after creation, and isLiked changes through markAsLiked.
 */
package model

import app.state2.CardType
import app.state2.ItemBadge
import app.state2.ProductTag
import res.R

/** How the engine renders a product's picture (GameRender.RequestRender's arguments). */
data class RenderInfo(
    val renderType: Int = 0,
    val modelId: Int = 0,
    val colorId: Int = 0,
    val rotationX: Float? = null,
    val rotationY: Float? = null,
    val rotationZ: Float? = null,
    val zoom: Float = 1f,
)

/**
 * One marketplace lot or card (a product of the engine's lists, the platinum-VIP card, an
 * inventory item); its colours and labels follow its kind ([cardType]) and tag.
 */
data class MarketplaceProduct(
    val id: Int = 0,
    val cardId: Int = 0,
    val name: String = "",
    val title: String = "",
    val price: Long = 0,
    val cost: Int = 0,
    val count: Int = 0,
    val quantity: Int = 0,
    val mode: Int = 0,
    val rarity: CardType = CardType.COMMON,
    val timeText: String = "",
    var isLiked: Boolean = false,
    var isSelected: Boolean = false,
    val isAvailable: Boolean = true,
    val isChecked: Boolean = false,
    val isVip: Boolean = false,
    val isOwn: Boolean = false,
    val skipConfirmation: Boolean = false,
    val imageName: String = "",
    val imageUrl: String = "",
    val productTag: ProductTag = ProductTag.COMMON,
    val tag: String = "",
    val itemBadge: ItemBadge = ItemBadge.NOTHING,
    val description: String = "",
    val cardType: CardType = CardType.COMMON,
    val vipCardDuration: Long = 0,
    val weight: Float = 0f,
    val timerSeconds: Long = 0,
    val renderInfo: RenderInfo = RenderInfo(),
    val sellerName: String = "",
) {
    /**
     * Sets isLiked in place; as a constructor property it takes part in equals and hashCode, so
     * the product then differs from a copy taken before the change, unless it was already liked.
     */
    fun markAsLiked() {
        isLiked = true
    }

    val imageId: Int get() = renderInfo.modelId
    val imageSource: String get() = imageUrl
    val updateTime: Long get() = timerSeconds
    /**
     * A timer of zero or less means there is no countdown, so this gives null.
     */
    val timerEndTime: Long? get() = if (timerSeconds > 0) timerSeconds else null
    val isPlatinumVip: Boolean get() = isVip
    /**
     * Either the badge or the tag marking it hot is enough to make it hot.
     */
    val isHot: Boolean get() = itemBadge == ItemBadge.HOT || productTag == ProductTag.HOT
    /**
     * A VIP card never counts as sold, whatever its quantity.
     */
    val isSold: Boolean get() = quantity <= 0 && !isVip
    val isNew: Boolean get() = itemBadge == ItemBadge.THE_BEST
    val isHighlighted: Boolean get() = isSelected
    val countLimit: Int get() = quantity
    /** The most one may buy of it (the count editor's limit): the lot's quantity. */
    val maxQuantity: Int get() = quantity

    /** The colour of the card's kind. */
    val rarityColor: Int
        get() = when (if (isVip) CardType.SPECIAL else cardType) {
            CardType.COMMON -> R.color.gray_blue
            CardType.UNCOMMON -> R.color.green
            CardType.RARE -> R.color.light_blue
            CardType.EPIC -> R.color.purple
            CardType.SPECIAL -> R.color.yellow
        }
    /**
     * A VIP product takes the special kind's yellow whatever its cardType, and the glow, border,
     * gradient and frame all repeat that one colour.
     */
    val glowColor: Int get() = rarityColor
    val borderColor: Int get() = rarityColor
    val gradientColor: Int get() = rarityColor
    val gradientColorRes: Int get() = rarityColor
    val frameColorRes: Int get() = rarityColor
    val highlightColorRes: Int get() = R.color.white_40
    /**
     * A hot card's label is red with the flame and the hot title; any other card's label uses its
     * kind's colour and the in-stock title.
     */
    val labelBackgroundColor: Int get() = if (isHot) R.color.red else rarityColor
    val labelTextColor: Int get() = R.color.white
    val labelText: Int
        get() = if (isHot) R.string.marketplace_card_hot_title else R.string.marketplace_card_in_stock_title_with_dots
    val labelIcon: Int? get() = if (isHot) R.drawable.ic_flame else null
    val iconRes: Int? get() = if (isVip) R.drawable.ic_vip else null
    /**
     * With a quantity of 0 or less no count line is shown; otherwise the quantity fills the count
     * string.
     */
    val descriptionText: Int? get() = if (quantity > 0) R.string.marketplace_count else null
    val descriptionArgument: Int get() = quantity
    val priceFormatRes: Int get() = R.string.common_string_with_ruble
    val favoriteIconColor: Int get() = if (isLiked) R.color.red else R.color.gray_blue

    // The history list's card (ProductCardKt2).
    val titleRes: Int get() = R.string.common_naming
    val titleColor: Int get() = labelTextColor
    val labelRes: Int get() = R.string.marketplace_rarity
    /**
     * This is the rarity enum's constant name as it stands, such as EPIC.
     */
    val labelValue: String get() = rarity.name
    val time: String get() = timeText
    val backgroundColor: Int get() = R.color.total_black_70

    /**
     * Joins the name and quantity with a space, so Lamp with a quantity of 3 gives Lamp 3.
     */
    fun productInfo(): String = "$name $quantity"
}
