package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.GuiManager
import model.MarketplaceProduct
import org.json.JSONArray
import org.json.JSONObject

/** The marketplace's sender under the name its view model uses. */
typealias ActionWithJSON = MarketplaceScreen

/**
 * Sends the marketplace's actions to the engine (screen 77) as JSON: the action's number under
 * "t" and its values, the form of the area's other senders (the tree shows none of these).
 */
class MarketplaceScreen(private val guiManager: GuiManager) {
    /** Same screen id that MarketplaceFragment passes to BaseFragment3. */
    private val screenId = 77

    private fun send(type: Int, block: JSONObject.() -> Unit = {}) =
        guiManager.sendJson(screenId, JSONObject().put("t", type).apply(block))

    private fun JSONObject.putProduct(product: MarketplaceProduct, isPlatinum: Boolean) {
        put("id", product.id)
        put("ci", product.cardId)
        put("cs", product.price)
        put("ct", product.quantity)
        put("tm", product.vipCardDuration)
        put("p", if (isPlatinum) 1 else 0)
    }

    fun disconnectStore() = send(0)
    fun sendClickToTab(tab: Int) = send(1) { put("id", tab) }
    fun sendSelectedPage(page: Int) = send(2) { put("ls", page) }
    fun sendSortType(sort: Int) = send(3) { put("s", sort) }
    fun sendSearchWord(word: String) = send(4) { put("w", word) }
    fun sendFilters(ids: Collection<Int>) = send(5) { put("f", JSONArray(ids)) }
    fun sendBuyProductClick(cardId: Int) = send(6) { put("id", cardId) }
    fun sendGreenButtonClick() = send(7)
    fun sendBuyProduct(id: Int, amount: Int) = send(8) { put("id", id); put("ct", amount) }
    fun sendPublishProductClick(cardId: Int) = send(9) { put("id", cardId) }
    fun sendLimitsExceeded() = send(10)
    fun sendPublishToSell(product: MarketplaceProduct, isPlatinum: Boolean) = send(11) { putProduct(product, isPlatinum) }
    fun sendClickToPlusButton() = send(12)
    fun sendMyProductClick(cardId: Int) = send(13) { put("id", cardId) }
    fun sendEditProduct(product: MarketplaceProduct, isPlatinum: Boolean) = send(14) { putProduct(product, isPlatinum) }
    fun sendRemoveCard() = send(15)
    fun sendLikeProduct(id: Int) = send(16) { put("id", id) }
    fun sendRemoveLike(id: Int) = send(17) { put("id", id) }
    fun sendHistoryProductClick(id: Int) = send(18) { put("id", id) }
    fun sendClickToDonat() = send(19)
}
