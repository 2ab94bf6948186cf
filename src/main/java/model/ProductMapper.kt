/*
 * Turns the engine's JSON lot lists into MarketplaceProduct values and also wraps single inventory
 * items as products. mapProducts reads each array element's fields and looks up the lot's picture
 * name in the inventory list. mapInventoryItem takes its values as given. Both resolve rarity
 * through the private code lookup, which fills rarity and cardType with the same entry.
 */
package model

import app.state2.CardType
import app.state2.ProductTag
import com.norvavex.bronline.game.core.utils.FormatUtils
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import org.json.JSONArray

/**
 * Builds marketplace products from the engine's lists ("n" of the packets). Each element holds a
 * lot's id "id", its item "ci" (its picture from the inventory), name "nm", price "cs", count
 * "ct", mode "md", time left "tb" and rarity "rt", the keys of the single-product packets.
 */
object ProductMapper {
    /**
     * Elements that are not JSON objects are dropped, so the result can be shorter than the array.
     * withPrefixes puts "#id " before the name. hasViewCounter sets isOwn and keeps "tb" as
     * timerSeconds, else 0. isAuction goes to isLiked, and auctionBid tags every lot alike. Price
     * is raised to at least auctionMinPrice: "cs" 50 with a minimum of 100 gives price 100, while
     * cost stays 50.
     */
    fun mapProducts(
        jsonArray: JSONArray,
        availableItems: List<InvItems>,
        withPrefixes: Boolean = false,
        hasViewCounter: Boolean = false,
        isAuction: Boolean = false,
        auctionMinPrice: Int = 0,
        auctionBid: ProductTag = ProductTag.IN_STOCK,
    ): List<MarketplaceProduct> = (0 until jsonArray.length()).mapNotNull { i ->
        val json = jsonArray.optJSONObject(i) ?: return@mapNotNull null
        // An absent "ci" reads as 0 and is still used as card id, render model id and inventory
        // lookup key.
        val itemId = json.optInt("ci")
        // A missing "ct" counts as 1, and the same value fills both count and quantity.
        val count = json.optInt("ct", 1)
        // The picture name comes from the first inventory item whose id equals "ci", or is empty
        // when none matches.
        MarketplaceProduct(
            id = json.optInt("id"),
            cardId = itemId,
            name = json.optString("nm"),
            title = if (withPrefixes) "#${json.optInt("id")} ${json.optString("nm")}" else json.optString("nm"),
            price = json.optLong("cs").coerceAtLeast(auctionMinPrice.toLong()),
            cost = json.optInt("cs"),
            count = count,
            quantity = count,
            mode = json.optInt("md"),
            rarity = cardType(json.optInt("rt")),
            cardType = cardType(json.optInt("rt")),
            timeText = FormatUtils.formatSeconds(json.optInt("tb")),
            timerSeconds = if (hasViewCounter) json.optLong("tb") else 0,
            isOwn = hasViewCounter,
            isLiked = isAuction,
            productTag = auctionBid,
            imageName = availableItems.find { it.id == itemId }?.imageName.orEmpty(),
            renderInfo = RenderInfo(modelId = itemId),
        )
    }

    /**
     * The item id serves as id, cardId and render model, and tickSeconds is stored as the price.
     * Fields not passed keep MarketplaceProduct's defaults.
     */
    fun mapInventoryItem(item: InvItems, tickSeconds: Int, rarity: CardType, dateOfMarket: String, picture: String) =
        MarketplaceProduct(
            id = item.id,
            cardId = item.id,
            price = tickSeconds.toLong(),
            rarity = rarity,
            cardType = rarity,
            timeText = dateOfMarket,
            imageName = picture,
            renderInfo = RenderInfo(modelId = item.id),
        )

    /**
     * The first entry whose code matches wins, and any unknown code falls back to COMMON.
     */
    private fun cardType(code: Int) = CardType.entries.firstOrNull { it.code == code } ?: CardType.COMMON
}
