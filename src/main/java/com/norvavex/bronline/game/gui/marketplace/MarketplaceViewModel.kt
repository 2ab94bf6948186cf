/*
 * Holds the marketplace screen state in one MutableStateFlow, exposed read-only as uiState. Each
 * handler reads the current value, builds a copy and writes it back through update. Tab, page and
 * filter actions clear the loaded products or reset paging, and send requests through
 * actionWithJSON. The modal's confirm button dispatches on modalWindowState to one of five private
 * confirm handlers, each of which sends its request or shows a not-enough-money notification, then
 * patches products locally and hides the modal. shortenCount and getAbbreviationResId must be used
 * as a pair to format large counts.
 */
package com.norvavex.bronline.game.gui.marketplace

import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.extension.launchInScope
import app.state2.CardType
import app.state2.ConfirmationType
import app.state2.ItemBadge
import app.state2.ProductTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.MarketplaceModalWindowUiState
import model.MarketplaceProduct
import model.MarketplaceTab
import model.SortFilter
import org.json.JSONArray
import app.res.StringRes
import res.R
import resources.StringResource
import com.norvavex.bronline.game.core.extension.isSoldOut

class MarketplaceViewModel(
    internal val actionWithJSON: ActionWithJSON,
    internal val stringResources: StringResource,
    private val application: Application,
    localNotification: LocalNotification
) : BaseViewModel<MarketplaceUiState>() {

    /**
     * initialState runs during construction and already reads stringResources, which is safe here
     * because constructor properties are assigned before this initializer runs.
     */
    internal val mutableState = MutableStateFlow(initialState())
    override val uiState: StateFlow<MarketplaceUiState> = mutableState.asStateFlow()
    override val localNotification: LocalNotification = localNotification

    /**
     * The screen opens on all goods (tab 2) with its six tabs: 1 profile, 2 all goods, 3 history,
     * 4 liked, 5 my lots, 6 inventory.
     */
    private fun initialState(): MarketplaceUiState {
        val names = listOf(
            R.string.marketplace_tab_profile, R.string.marketplace_tab_goods, R.string.marketplace_tab_history,
            R.string.marketplace_tab_liked, R.string.marketplace_tab_my_lots, R.string.marketplace_inventory_tab,
        )
        val icons = listOf(R.drawable.ic_user, R.drawable.ic_bays, R.drawable.ic_key, R.drawable.ic_heart, R.drawable.ic_shining, R.drawable.ic_boxes)
        val tabs = names.indices.map { i ->
            MarketplaceTab(id = i + 1, name = stringResources.getString(names[i]), isSelected = i == 1, drawableIcon = icons[i], iconDisable = icons[i])
        }
        return MarketplaceUiState(tabs = tabs, selectedTab = tabs[1])
    }

    /**
     * Returns a new list with a VIP platinum card inserted second, or first when the input is
     * empty, leaving allProducts itself unchanged; for example [A, B] becomes [A, VIP, B]. The
     * card's quantity is fixed at 999.
     */
    internal fun addPlatinumItem(
        allProducts: List<MarketplaceProduct>,
        timeCardSelected: Int,
        costItem: Int
    ): MutableList<MarketplaceProduct> {
        val productsListNew = allProducts.toMutableList()
        // Inserting at index 1 into an empty list would throw IndexOutOfBoundsException, so empty
        // input falls back to index 0.
        val idPla = if(allProducts.isEmpty()) 0 else 1
        productsListNew.add(idPla, MarketplaceProduct(
            isVip = true,
            productTag = ProductTag.BEST,
            tag = stringResources.getString(StringRes.craft_is_with_vip_platinum),
            itemBadge = ItemBadge.THE_BEST,
            description = stringResources.getString(StringRes.marketplace_vip_description),
            cardType = CardType.SPECIAL,
            vipCardDuration = timeCardSelected.toLong(),
            price = costItem.toLong(),
            title = stringResources.getString(StringRes.common_black_russia),
            quantity = 999
        ))
        return productsListNew
    }

    /**
     * Selects the tab whose id is tabId, clears its notification flag and deselects every other
     * tab. It then empties products, returns to page 1, opens a fresh modal state for that tab and
     * adopts the tab's stored sortFilter.
     */
    internal fun applySort(tabId: Int) {
        val prevTabId = uiState.value.selectedTab.id
        val prevSort = uiState.value.currentSortFilter
        // This is the default sort when the tab is not in tabs. Tab 3 defaults to NEW and
        // every other tab to DESCENDING. A matching tab replaces it with its own stored
        // sortFilter.
        var currentSortFilter = if (tabId == 3) SortFilter.NEW else SortFilter.DESCENDING
        var selectedTab: MarketplaceTab? = null

        val availableTabs = uiState.value.tabs.map { tab ->
            when (tab.id) {
                tabId -> {
                    currentSortFilter = tab.sortFilter
                    val newSelectedTab = tab.copy(
                        isSelected = true,
                        hasNotification = false
                    )
                    selectedTab = newSelectedTab
                    return@map newSelectedTab
                }
                prevTabId -> {
                    // Only tab 3 saves the sort that was active when it is left, so coming back to
                    // it restores that sort through the tabId branch; other tabs keep whatever
                    // sortFilter they already hold.
                    if (tab.id == 3) {
                        return@map tab.copy(
                            isSelected = false,
                            sortFilter = prevSort
                        )
                    } else {
                        return@map tab.copy(
                            isSelected = false
                        )
                    }
                }
                else -> {
                    return@map tab.copy(
                        isSelected = false
                    )
                }
            }
        }
        // When no tab has tabId, nothing is written and the whole state stays as it was.
        val tabSelected = selectedTab ?: return
        val newTab = MarketplaceModalWindowUiState(tabSelected.id)
        mutableState.update {
            it.copy(
                tabs = availableTabs,
                selectedTab = tabSelected,
                listForModalWindowUiState = newTab,
                products = emptyList(),
                currentPage = 1,
                currentSortFilter = currentSortFilter
            )
        }
    }

    /**
     * Thresholds mirror shortenCount so the suffix matches the shortened number; for example
     * 2_500_000 gives the million resource while shortenCount gives 2.
     */
    internal fun getAbbreviationResId(count: Long): Int {
        return when {
            count < 1000 -> StringRes.common_just_string           // 800
            count < 1_000_000 -> StringRes.common_thousand_with_dot          // 1K
            count < 1_000_000_000 -> StringRes.common_million_with_dot          // 10M
            count < 1_000_000_000_000 -> StringRes.common_billion_with_dot        // 5B
            else -> StringRes.common_trillion_with_dot                                       // 1T
        }
    }

    /**
     * Integer division truncates rather than rounds, so 1_999 becomes 1 and 999_999 becomes 999.
     */
    internal fun shortenCount(count: Long): Int {
        return when {
            count < 1_000 -> count
            count < 1_000_000 -> count / 1_000
            count < 1_000_000_000 -> count / 1_000_000
            count < 1_000_000_000_000 -> count / 1_000_000_000
            else -> count / 1_000_000_000_000
        }.toInt()
    }

    /**
     * A null array leaves state untouched. Entries are read with optInt, which yields 0 for a
     * non-numeric entry. likedList is replaced by the ids in array order, duplicates included,
     * even ids with no loaded product. Products found by id in a copy of the list are passed to
     * markAsLiked.
     */
    internal fun applyLikedIds(ids: JSONArray?) {
        ids ?: return
        val updatedProducts = uiState.value.products.toMutableList()
        val likedIds = mutableListOf<Int>()
        for (i in 0 until ids.length()) {
            val id = ids.optInt(i)
            likedIds.add(id)
            val product = updatedProducts.find { it.id == id }

            product?.markAsLiked()
        }
        mutableState.update { state ->
            state.copy(likedList = likedIds, products = updatedProducts)
        }
    }


    /**
     * Buying needs money of at least the modal's price; equal money is enough. On success the buy
     * request is sent for the chosen amount and the remaining quantity is quantity minus amount,
     * for example 5 minus 2 leaves 3. When isSoldOut reports the remainder as sold out, the
     * product is dropped from the list.
     */
    private fun confirmBuy() {
        val oldPrice = uiState.value.listForModalWindowUiState.price
        var allProducts = uiState.value.products.toMutableList()
        val selectedProduct = uiState.value.selectedProduct

        if (oldPrice > uiState.value.money) {
            localNotification.show(stringResources.getString(StringRes.black_pass_not_enough_money))
        } else {
            val state = uiState.value.listForModalWindowUiState
            actionWithJSON.sendBuyProduct(uiState.value.selectedProduct.id, state.amount)
            val total = selectedProduct.quantity - uiState.value.listForModalWindowUiState.amount

            if (isSoldOut(total)) {
                allProducts.remove(selectedProduct)
            } else {
                val products = uiState.value.products.map { product ->
                    if (product.id == selectedProduct.id) {
                        product.copy(quantity = total)
                    } else {
                        product
                    }
                }
                allProducts = products.toMutableList()
            }
        }
        
        // Runs on both branches, so the modal closes even when the purchase was refused for lack
        // of money.
        mutableState.update {
            it.copy(
                products = allProducts,
                isModalWindowVisible = false
            )
        }
    }

    /**
     * Sends the removal request without a money check. It drops the first product equal to the
     * selected one, resets the sort to DESCENDING and hides both the modal and the bottom sheet.
     */
    private fun confirmRemoveCard() {
        actionWithJSON.sendRemoveCard()
        val allProducts = uiState.value.products.toMutableList()
        allProducts.remove(uiState.value.selectedProduct)
        mutableState.update {
            it.copy(
                products = allProducts,
                currentSortFilter = SortFilter.DESCENDING,
                isModalWindowVisible = false,
                isBottomSheetBlockVisible = false
            )
        }
    }

    /**
     * The cost is totalCost plus extraCost when platinum is chosen; for example 100 plus 50 gives
     * 150, and money of 150 passes. Success sends the edit with the chosen VIP duration and hides
     * both modal and bottom sheet. A shortfall hides only the modal, so the bottom sheet stays
     * open.
     */
    private fun confirmEdit() {
        val state = uiState.value.listForModalWindowUiState
        val platinumCost = if (state.isPlatinum) uiState.value.marketplaceLimits.extraCost else 0
        val sumOfCosts = uiState.value.marketplaceLimits.totalCost + platinumCost
        if (sumOfCosts <= uiState.value.money) {
            val renewedProduct =
                uiState.value.selectedProduct.copy(vipCardDuration = state.timeVipCard)
            actionWithJSON.sendEditProduct(renewedProduct, state.isPlatinum)
            mutableState.update {
                it.copy(
                    isModalWindowVisible = false,
                    isBottomSheetBlockVisible = false
                )
            }
        } else {
            localNotification.show(stringResources.getString(StringRes.black_pass_not_enough_money))
            mutableState.update {
                it.copy(isModalWindowVisible = false)
            }
        }
    }

    /**
     * Uses the same cost rule as confirmEdit and sends the selected product with the chosen amount
     * and VIP duration; the local product list is not changed.
     * isWaitingServerResponseForPublishing becomes true only when the request was sent, and a
     * shortfall writes false over any earlier value.
     */
    private fun confirmPublishToSell() {
        val state = uiState.value.listForModalWindowUiState
        var isPublished = false
        val platinumCost = if (state.isPlatinum) uiState.value.marketplaceLimits.extraCost else 0
        val sumOfCosts = uiState.value.marketplaceLimits.totalCost + platinumCost
        if (sumOfCosts <= uiState.value.money) {
            val newProduct = uiState.value.selectedProduct.copy(
                quantity = state.amount,
                vipCardDuration = state.timeVipCard
            )

            actionWithJSON.sendPublishToSell(newProduct, state.isPlatinum)
            isPublished = true
        } else {
            localNotification.show(stringResources.getString(StringRes.black_pass_not_enough_money))
        }
        mutableState.update {
            it.copy(
                isModalWindowVisible = false,
                isWaitingServerResponseForPublishing = isPublished
            )
        }
    }

    /**
     * Sends the unlike request. On tab 4 the product is removed from the list. Elsewhere the entry
     * with the same id has isLiked toggled rather than set. likedList is left unchanged.
     */
    private fun confirmRemoveLike() {
        val product = uiState.value.selectedProduct
        val productsUpdated = uiState.value.products.toMutableList()
        actionWithJSON.sendRemoveLike(product.id)

        if (uiState.value.selectedTab.id == 4) {
            productsUpdated.remove(product)
        }

        val result = productsUpdated.map { item ->
            if (item.id == product.id) {
                item.copy(isLiked = !item.isLiked)
            } else {
                item
            }
        }
        mutableState.update {
            it.copy(
                products = result,
                isModalWindowVisible = false,
                isBottomSheetBlockVisible = false
            )
        }
    }

    /**
     * Returns a window of up to five page numbers around currentPage, shifted left near the end.
     * For page 7 of 8, start 5 and end 8 span only 3, so start moves to 4, giving 4..8. Three
     * pages give 1..3, and zero pages give an empty list.
     */
    internal fun getPageRange(currentPage: Int = uiState.value.currentPage, totalPages: Int = uiState.value.totalPages): List<Int> {
        var start = (currentPage - 2).coerceAtLeast(1)
        var end = (start + 4).coerceAtMost(totalPages)

        if (end - start < 4) {
            start = (end - 4).coerceAtLeast(1)
            end = (start + 4).coerceAtMost(totalPages)
        }

        return (start..end).toList()
    }

    /**
     * On tab 5, closing also sends an edit with vipCardDuration -1 and the product's own isVip
     * flag. The bottom sheet is hidden at once on every tab, without waiting for that coroutine.
     */
    fun onClickCloseBottomSheet() {
        val tabId = uiState.value.selectedTab.id
        if (tabId == 5) {
            launchInScope {
                val product = uiState.value.selectedProduct
                val updatedProduct = product.copy(vipCardDuration = -1L)
                actionWithJSON.sendEditProduct(updatedProduct, product.isVip)
            }
        }
        mutableState.update {
            it.copy(
                isBottomSheetBlockVisible = false
            )
        }
    }

    fun dismissError() {
        mutableState.update {
            it.copy(
                isNeedToShowError = false
            )
        }
    }

    /**
     * Flips the filter panel's visibility.
     */
    fun toggleFlag() {
        mutableState.update {
            it.copy(
                isNeedToShowFilter = !it.isNeedToShowFilter
            )
        }
    }

    /**
     * Clicking the current page does nothing. Otherwise the request is sent and the page window is
     * recomputed with the current totalPages. Products are cleared so the list stays empty until
     * the new page's items arrive.
     */
    fun onClickToPage(newPage: Int) {
        if (newPage != uiState.value.currentPage) {
            launchInScope {
                val pageItems = getPageRange(newPage)
                actionWithJSON.sendSelectedPage(newPage)
                mutableState.update {
                    it.copy(
                        currentPage = newPage,
                        pagesToShow = pageItems,
                        products = listOf()
                    )
                }
            }
        }
    }

    /**
     * Closes the modal without running any confirm handler.
     */
    fun resetModal() {
        mutableState.update {
            it.copy(
                isModalWindowVisible = false
            )
        }
    }

    /**
     * Despite its name, sets isNeedToShowError rather than modal visibility; dismissError is the
     * call that clears it.
     */
    fun showModal() {
        mutableState.update {
            it.copy(
                isNeedToShowError = true
            )
        }
    }

    /**
     * Sends the chosen filter ids, then toggles the filter panel and resets to page 1. Unlike
     * onClickToPage, it leaves products as they are.
     */
    fun onClickConfirmFilters() {
        launchInScope {
            val listOfChosenFilterIds = uiState.value.listOfChosenFilterIds
            actionWithJSON.sendFilters(listOfChosenFilterIds)
            mutableState.update {
                it.copy(
                    isNeedToShowFilter = !it.isNeedToShowFilter,
                    currentPage = 1
                )
            }
        }
    }

    /**
     * The state is read inside the launched coroutine, so the handler chosen is the one matching
     * modalWindowState when the coroutine runs.
     */
    fun onClickConfirmInModalWindow() {
        launchInScope {
            when (mutableState.value.modalWindowState) {
                ConfirmationType.CONFIRM_EDIT -> confirmEdit()
                ConfirmationType.CONFIRM_PUBLISH_TO_SELL -> confirmPublishToSell()
                ConfirmationType.CONFIRM_BUY -> confirmBuy()
                ConfirmationType.CONFIRM_REMOVE_CARD -> confirmRemoveCard()
                ConfirmationType.CONFIRM_REMOVE_LIKE -> confirmRemoveLike()
            }
        }
    }
}
