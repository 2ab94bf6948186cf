/*
 * Applies one server JSON packet to the marketplace view model, choosing a branch by the integer
 * under "t". Each branch reads fields with opt* calls so that a missing key yields a default,
 * builds new values through ProductMapper and the view model's formatting and paging helpers, and
 * writes them into viewModel.mutableState with update { it.copy(...) }, leaving all other state
 * fields as they were. Some branches wrap their read-then-write in synchronized on the
 * mutableState object, and others read value and update without that lock. Branch 1 looks up its
 * favourite item in allInventoryItems, so that list must already be filled for the lookup to
 * succeed.
 */
package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.core.utils.FormatUtils
import app.state2.CardType
import app.state2.ProductTag
import extensions.toBoolean
import kotlinx.coroutines.flow.update
import model.MarketplaceOffer as BottomSheet
import model.MarketplaceProduct
import model.MarketplaceTab
import model.ProductMapper
import model.ProfileInfo
import org.json.JSONObject
import app.res.StringRes

// Applies an incoming marketplace packet to the view model state, chosen by its type "t"
internal fun handleResponse(json: JSONObject, viewModel: MarketplaceViewModel) {
    // optInt yields 0 when "t" is missing or not numeric, and 0 matches no branch, so such a
    // packet falls through to the empty else and leaves the state unchanged.
    when (val responseType = json.optInt("t")) {
        1 -> { // 1. USER PROFILE DATA
            val nickname = json.optString("n")
            // The level is read from the key "id".
            val level = json.optInt("id")
            val balance = json.optLong("ct")

            val moneyRaw = json.optLong("ma")
            // The raw value is scaled by 1000 before formatting, so a raw 2500 is formatted as
            // 2500000 by getAbbreviationResId and shortenCount.
            val moneyMicro = moneyRaw * 1000

            val refCountRaw = json.optInt("tm")
            val tickSecondsRaw = json.optInt("cs", json.optInt("ct", 1))
            // Only the four CardType codes are recognised, and any other or missing value falls
            // back to COMMON.
            val rarity = when (json.optInt("r")) {
                CardType.COMMON.code -> CardType.COMMON
                CardType.UNCOMMON.code -> CardType.UNCOMMON
                CardType.RARE.code -> CardType.RARE
                CardType.EPIC.code -> CardType.EPIC
                else -> CardType.COMMON
            }
            val dateOfMarket = json.optString("dm")

            val allItems = viewModel.mutableState.value.allInventoryItems
            // The value of "tm" is used as an inventory item id and the first match wins. When the
            // inventory is empty or nothing matches, favProduct stays null.
            val foundItemModel = allItems.find { it.id == refCountRaw }

            val favProduct = if (foundItemModel != null) {
                ProductMapper.mapInventoryItem(
                    item = foundItemModel,
                    tickSeconds = tickSecondsRaw,
                    rarity = rarity,
                    dateOfMarket = dateOfMarket,
                    picture = foundItemModel.imageName
                )
            } else {
                null
            }

            // The abbreviation resource chosen for the balance is filled with the shortened count
            // of the same balance.
            val amountString = viewModel.stringResources.getFormattedString(
                viewModel.getAbbreviationResId(balance), viewModel.shortenCount(balance)
            )

            // Formatting is nested: the abbreviated, scaled money string is built first and then
            // inserted into common_string_with_ruble.
            val bankValue = viewModel.stringResources.getFormattedString(
                StringRes.common_string_with_ruble, viewModel.stringResources.getFormattedString(
                    viewModel.getAbbreviationResId(moneyMicro), viewModel.shortenCount(moneyMicro)
                )
            )

            val newProfile = ProfileInfo(nickname, level, favProduct, amountString, bankValue)
            // update from kotlinx re-runs the lambda if the state changed concurrently, so only
            // profileInfo is replaced and any other field written in between is kept.
            viewModel.mutableState.update {
                it.copy(profileInfo = newProfile)
            }
        }

        2 -> { // 2. PRODUCTS BY TAB
            // The lock is the MutableStateFlow object itself. It excludes only other blocks that
            // lock the same object, which are branches 2, 4/8/21, 5, 22, 24 and 26.
            synchronized(viewModel.mutableState) {
                val currentPage = json.optInt("ls", 1)
                val pageRange = viewModel.getPageRange(currentPage = currentPage)

                // A missing or non-array "n" yields an empty list, and every optional mapping flag
                // stays at its default here.
                var processedItems = json.optJSONArray("n")?.let { jsonArray ->
                    ProductMapper.mapProducts(
                        jsonArray = jsonArray,
                        availableItems = viewModel.mutableState.value.allInventoryItems
                    )
                } ?: emptyList()

                // The previous-page arrow needs more than four items: 5 gives true and 4 gives
                // false. It is counted before a platinum card is added below.
                val isShowArrowPrevPage = processedItems.size > 4
                // The VIP time comes from the packet's "tm" and falls back to uiState's
                // timeVipCard. It is used only for this list and is not written back to state.
                val currentTimeVip = json.optInt("tm", viewModel.uiState.value.timeVipCard)
                val typeVip = viewModel.mutableState.value.typeVip

                // The platinum card is added when VIP time is set and the VIP type is not 3
                val isPlatinumVip = typeVip == 3
                val isPlatinum = currentTimeVip.toBoolean() && !isPlatinumVip

                if (isPlatinum) {
                    // addPlatinumItem returns a new list that replaces processedItems, priced with
                    // the stored priceVip.
                    processedItems = viewModel.addPlatinumItem(
                        allProducts = processedItems,
                        costItem = viewModel.mutableState.value.priceVip,
                        timeCardSelected = currentTimeVip
                    )
                }

                // List, page, page range and arrow flag are written in a single update, so
                // observers never see a new list with old paging.
                viewModel.mutableState.update {
                    it.copy(
                        products = processedItems,
                        currentPage = currentPage,
                        pagesToShow = pageRange,
                        isShowArrowsPrevPage = isShowArrowPrevPage
                    )
                }
            }
        }

        3 -> { // 3. PRODUCT DETAILS

            // Both mapping flags are fixed to false for details, so mapProducts runs without
            // prefixes and without the view counter.
            val cleanupDetails = false to false
            val isDetailsModal = cleanupDetails.first
            val reduceUpgradeProduct = cleanupDetails.second

            val processedItems = json.optJSONArray("n")?.let { jsonArray ->
                ProductMapper.mapProducts(
                    jsonArray = jsonArray,
                    availableItems = viewModel.mutableState.value.allInventoryItems,
                    withPrefixes = isDetailsModal,
                    hasViewCounter = reduceUpgradeProduct
                )
            } ?: emptyList()

            // This branch uses a threshold of eight items for the arrow, where the other list
            // branches use four.
            val isShowArrowPrevPage = processedItems.size > 8

            // The first product of the list is shown as selected
            val processedDetailsItems = processedItems.toMutableList().also {
                // toMutableList copies only the list, so the first product object is shared with
                // processedItems, and detailsProduct on the next lines also carries isSelected =
                // true.
                it.firstOrNull()?.isSelected = true
            }

            // An empty or missing "n" array makes the details start from a default
            // MarketplaceProduct.
            val detailsProduct = processedItems.firstOrNull() ?: MarketplaceProduct()
            // The seconds in "tb" are turned into a display string that ends up in timeText. A
            // missing "tb" formats 0.
            val rarity = FormatUtils.formatSeconds(json.optInt("tb"))
            // "cs" becomes the selected product's price, and a missing key gives 0.
            val tickSeconds = json.optInt("cs").toLong()
            val packageName = json.optString("nm")
            val currentPage = json.optInt("ls", 1)
            val pageRange = viewModel.getPageRange(currentPage = currentPage)

            // Only price, name and timeText are overridden, and every other field comes from the
            // first list item.
            val detailed = detailsProduct.copy(
                price = tickSeconds, name = packageName, timeText = rarity
            )

            // Unlike branch 2, this write is not inside the synchronized block.
            viewModel.mutableState.update {
                it.copy(
                    products = processedDetailsItems,
                    selectedProduct = detailed,
                    currentPage = currentPage,
                    pagesToShow = pageRange,
                    isShowArrowsPrevPage = isShowArrowPrevPage
                )
            }
        }

        // Three packet types share this handler. Only type 4 maps the list with isAuction set.
        4, 8, 21 -> { // 4, 8, 21. PRODUCT LIST UPDATE
            synchronized(viewModel.mutableState) {
                val currentPage = json.optInt("ls", 1)
                val pageRange = viewModel.getPageRange(currentPage = currentPage)

                val cleanupView = false to false
                val isList = cleanupView.first
                val reduceUpgradeProduct = cleanupView.second

                val isGlobalMenu = responseType == 4

                // Both flags are false, so items are mapped without prefixes or the view counter.
                var processedItems = json.optJSONArray("n")?.let { jsonArray ->
                    ProductMapper.mapProducts(
                        jsonArray = jsonArray,
                        availableItems = viewModel.mutableState.value.allInventoryItems,
                        withPrefixes = isList,
                        hasViewCounter = reduceUpgradeProduct,
                        isAuction = isGlobalMenu
                    )
                } ?: emptyList()

                // On tab 2 the list of type 8 also gets the platinum card
                val tab = viewModel.mutableState.value.selectedTab
                // The VIP values here come from stored state, not from the packet as in branch 2.
                if (tab.id == 2 && responseType == 8) {
                    val state = viewModel.mutableState.value
                    val timeVipCard = state.timeVipCard
                    val typeVip = state.typeVip
                    val priceVip = state.priceVip
                    val isPlatinumVip = typeVip == 3
                    val isPlatinum = timeVipCard.toBoolean() && !isPlatinumVip

                    if (isPlatinum) {
                        processedItems = viewModel.addPlatinumItem(
                            allProducts = processedItems,
                            costItem = priceVip,
                            timeCardSelected = timeVipCard
                        )
                    }
                }

                // The arrow is counted after the platinum card is added, so four items plus the
                // card gives five and shows the arrow.
                val isShowArrowPrevPage = processedItems.size > 4

                viewModel.mutableState.update {
                    it.copy(
                        products = processedItems,
                        currentPage = currentPage,
                        pagesToShow = pageRange,
                        isShowArrowsPrevPage = isShowArrowPrevPage
                    )
                }
            }
        }

        5 -> { // 5. BID LIST
            synchronized(viewModel.mutableState) {
                val currentPage = json.optInt("ls", 1)
                val pageRange = viewModel.getPageRange(currentPage = currentPage)

                // The bid list is mapped with both prefixes and the view counter enabled.
                val cleanupView = true to true
                val isList = cleanupView.first
                val reduceUpgradeProduct = cleanupView.second

                // This is a var because the tab-5 path below replaces it with the newly selected
                // tab copy.
                var selectedTab: MarketplaceTab? = viewModel.mutableState.value.selectedTab

                val processedItems = json.optJSONArray("n")?.let { jsonArray ->
                    ProductMapper.mapProducts(
                        jsonArray = jsonArray,
                        availableItems = viewModel.mutableState.value.allInventoryItems,
                        withPrefixes = isList,
                        hasViewCounter = reduceUpgradeProduct,
                        isAuction = false
                    )
                } ?: emptyList()

                val isShowArrowPrevPage = processedItems.size > 4

                val product = viewModel.mutableState.value.bottomSheetInfo

                val newTabs: List<MarketplaceTab>
                val newBottomSheetInfo: BottomSheet

                // While waiting for the server, tab 5 becomes the selected one
                if (viewModel.mutableState.value.isWaitingServerResponseForPublishing) {
                    // Every tab is copied, with isSelected true only for id 5, and also captures
                    // that new tab as selectedTab.
                    newTabs = viewModel.mutableState.value.tabs.map { tab ->
                        if (tab.id == 5) {
                            tab.copy(
                                isSelected = true
                            ).also { selectedTab = it }
                        } else {
                            tab.copy(
                                isSelected = false
                            )
                        }
                    }
                    // order takes the selected tab's id. If no tab has id 5, selectedTab is still
                    // the previously stored tab and its id is used, and 5 is used only when
                    // selectedTab is null.
                    newBottomSheetInfo = viewModel.mutableState.value.bottomSheetInfo.copy(
                        order = selectedTab?.id ?: 5
                    )
                } else {
                    // Without a pending publish, the tabs and the bottom sheet are kept as they
                    // are.
                    newBottomSheetInfo = product
                    newTabs = viewModel.mutableState.value.tabs
                }

                // When selectedTab is null nothing is written, so the parsed list and paging are
                // discarded.
                selectedTab?.let { tab ->
                    viewModel.mutableState.update {
                        // The error flag and the waiting flag are both cleared, so a later type-5
                        // packet reselects tab 5 only after the waiting flag is set again.
                        it.copy(
                            bottomSheetInfo = newBottomSheetInfo,
                            products = processedItems,
                            tabs = newTabs,
                            selectedTab = tab,
                            currentPage = currentPage,
                            pagesToShow = pageRange,
                            isShowArrowsPrevPage = isShowArrowPrevPage,
                            transactionError = false,
                            isWaitingServerResponseForPublishing = false
                        )
                    }
                }
            }
        }

        9 -> { // 9. USER CARDS LIST
            val currentPage = json.optInt("ls", 1)
            val pageRange = viewModel.getPageRange(currentPage = currentPage)

            // User cards are mapped with the view counter on, marketplaceLimits.max as
            // auctionMinPrice and ProductTag.COMMON as the bid tag.
            val processedItems = json.optJSONArray("n")?.let { jsonArray ->
                ProductMapper.mapProducts(
                    jsonArray = jsonArray,
                    availableItems = viewModel.mutableState.value.allInventoryItems,
                    hasViewCounter = true,
                    isAuction = false,
                    auctionMinPrice = viewModel.mutableState.value.marketplaceLimits.max,
                    auctionBid = ProductTag.COMMON
                )
            } ?: emptyList()

            val isShowArrowPrevPage = processedItems.size > 4

            // The same list is stored both as the visible products and as inventoryProducts.
            viewModel.mutableState.update {
                it.copy(
                    products = processedItems,
                    inventoryProducts = processedItems,
                    currentPage = currentPage,
                    pagesToShow = pageRange,
                    isShowArrowsPrevPage = isShowArrowPrevPage
                )
            }
        }

        10 -> { // 10. TIME BETWEEN TRANSACTIONS
            // A missing "rk" yields 0, which is then written to both places below.
            val refreshTime = json.optInt("rk")

            // Do not replace entire LimitsSection object. Only refreshTime must be changed.
            val refreshLimitsSection = viewModel.mutableState.value.marketplaceLimits.copy(
                refreshTime = refreshTime
            )

            // Do not replace entire BottomSheet object. Only discountTime must be changed.
            val newBottomSheetInfo = viewModel.mutableState.value.bottomSheetInfo.copy(
                discountTime = refreshTime
            )

            // Both copies are written in one update, so the limits and the bottom sheet always
            // show the same refresh time.
            viewModel.mutableState.update {
                it.copy(
                    bottomSheetInfo = newBottomSheetInfo,
                    marketplaceLimits = refreshLimitsSection
                )
            }
        }

        11 -> { // 11. TRANSACTION ERROR ALERT
            val anInt = json.optInt("err")
            // The flag is only ever set here. A falsy "err" leaves an earlier error in place, and
            // branches 5 and 13 are the ones that clear it.
            if (anInt.toBoolean()) {
                viewModel.mutableState.update {
                    it.copy(transactionError = true)
                }
            }
        }

        12 -> { // 12. PRODUCT DETAILS UPDATE
            val currentProduct = viewModel.mutableState.value.selectedProduct
            var currentBottomSheet = viewModel.mutableState.value.bottomSheetInfo

            // Every parsed field defaults to the selected product's current value, so a packet can
            // change any subset of them.
            val parsedIsAuction = json.optInt("md", currentProduct.mode)
            // A negative "cs" also keeps the current price, so -1 leaves it unchanged.
            val parsedPrice = json.optLong("cs", currentProduct.price).takeIf { it > -1 } ?: currentProduct.price
            val parsedName = json.optString("sl", currentProduct.name)
            // Mode 134 forces the count to 1 whatever "ct" says, and otherwise "ct" is used,
            // defaulting to the current count.
            val parsedCount = if (parsedIsAuction == 134) 1 else json.optInt("ct", currentProduct.count)

            // Update product details' bottom sheet selected price
            currentBottomSheet = currentBottomSheet.copy(
                quantity = parsedCount,
                price = parsedPrice,
                finalPrice = parsedPrice * parsedCount
            )

            var mappedSortedProducts: List<MarketplaceProduct> = viewModel.mutableState.value.products.toMutableList()

            val updatedSelectedProduct = currentProduct.copy(
                mode = parsedIsAuction,
                price = parsedPrice,
                count = parsedCount,
                name = parsedName
            )

            // The list entry is replaced only when the price changed, so a change of name, count
            // or mode alone updates selectedProduct but not the matching row. Every row with the
            // same id is replaced.
            if (parsedPrice != currentProduct.price) {
                // Replace the selected product in the list with its updated copy
                mappedSortedProducts = mappedSortedProducts.map {
                    if (it.id == currentProduct.id) updatedSelectedProduct else it
                }
            }

            viewModel.mutableState.update {
                it.copy(
                    products = mappedSortedProducts,
                    bottomSheetInfo = currentBottomSheet,
                    selectedProduct = updatedSelectedProduct
                )
            }
        }

        13 -> { // 13. UPDATE USER'S MONEY BALANCE
            // Despite its name, limitsSection holds the selected product read from uiState.
            val limitsSection = viewModel.uiState.value.selectedProduct
            val bottomSheet = viewModel.mutableState.value.bottomSheetInfo
            val transactionError = json.optInt("err")
            // The balance in "m" defaults to uiState's money, so a missing key keeps the shown
            // amount.
            val myNewBalance = json.optInt("m", viewModel.uiState.value.money)

            // On error, the price from "cs" (defaulting to the current price) replaces the product
            // price, and finalPrice is recomputed with the existing quantity, for example 200 × 2
            // = 400.
            if (transactionError.toBoolean()) {
                val myPrice = json.optLong("cs", limitsSection.price)

                // Do not replace entire product object. Only price must be changed.
                val updatedLimitsSection = limitsSection.copy(
                    price = myPrice
                )

                // Do not replace entire BottomSheet object. Only prices must be changed.
                val updatedBottomSheet = bottomSheet.copy(
                    price = myPrice,
                    finalPrice = myPrice * bottomSheet.quantity
                )

                viewModel.mutableState.update {
                    it.copy(
                        selectedProduct = updatedLimitsSection,
                        bottomSheetInfo = updatedBottomSheet,
                        transactionError = true,
                        money = myNewBalance
                    )
                }
            } else {
                // On success only the balance changes and any earlier error flag is cleared.
                viewModel.mutableState.update {
                    it.copy(money = myNewBalance, transactionError = false)
                }
            }
        }

        14 -> { // 14. PRODUCT ID WHEN USER STARTED A PURCHASE
            val errorAnInt = json.optInt("err")

            // Nothing changes unless "err" is truthy. A missing "id" reads as 0 and marks products
            // with id 0.
            if (errorAnInt.toBoolean()) {
                val productId = json.optInt("id")

                // Every product with the reported id is copied as unavailable, and the others are
                // kept as the same objects.
                val updatedProducts = viewModel.mutableState.value.products.map {
                    if (it.id == productId) {
                        it.copy(isAvailable = false)
                    } else {
                        it
                    }
                }

                viewModel.mutableState.update {
                    it.copy(products = updatedProducts)
                }
            }
        }

        15 -> { // 15. TIMER FOR NEXT TRANSACTION
            val product = viewModel.mutableState.value.selectedProduct
            val limitsSection = viewModel.mutableState.value.marketplaceLimits
            val bottomSheet = viewModel.mutableState.value.bottomSheetInfo

            val currentRefreshTime = json.optInt("rk")
            val currentLimit = limitsSection.current
            val bonusLimit = limitsSection.bonus
            // The bonus counts only for a discounted sheet: current 3 and bonus 2 give 5 when
            // discounted and 3 otherwise.
            val newCurrentLimit = if (bottomSheet.isDiscounted) currentLimit + bonusLimit else currentLimit

            // Do not replace entire LimitsSection object. Only refreshTime must be changed.
            val refreshLimitsSection = limitsSection.copy(
                refreshTime = currentRefreshTime
            )

            // Do not replace entire BottomSheet object. Only count, limit and discountTime must be changed.
            val updatedBottomSheet = bottomSheet.copy(
                quantity = product.count,
                transactionLimitError = newCurrentLimit,
                discountTime = currentRefreshTime
            )

            viewModel.mutableState.update {
                it.copy(bottomSheetInfo = updatedBottomSheet, marketplaceLimits = refreshLimitsSection)
            }
        }

        16 -> { // 16. INSUFFICIENT FUNDS ALERT
            val errorAnInt = json.optInt("err")

            // This alert sets the same transactionError flag as types 11 and 17, so the UI cannot
            // tell them apart by this flag.
            if (errorAnInt.toBoolean()) {
                viewModel.mutableState.update {
                    it.copy(transactionError = true)
                }
            }
        }

        17 -> { // 17. TRANSACTION LIMITS EXCEEDED ALERT
            val errorAnInt = json.optInt("err")

            // A falsy or missing "err" leaves the state unchanged.
            if (errorAnInt.toBoolean()) {
                viewModel.mutableState.update {
                    it.copy(transactionError = true)
                }
            }
        }

        18 -> { // 18. SELECTED CARD PROPERTIES UPDATE
            val product = viewModel.mutableState.value.selectedProduct

            // A missing "md" defaults to the current mode, so the update is applied. An explicit
            // different mode discards the whole packet.
            val modeLive = json.optInt("md", product.mode)

            if (product.mode == modeLive) {
                val rarity = FormatUtils.formatSeconds(json.optInt("tb"))
                val title = json.optString("nm", product.name)

                // A negative price keeps the current one
                val receivedPrice = json.optInt("cs", -1).takeIf { it > -1 }?.toLong() ?: product.price

                // Unlike branch 1, an unknown or missing "rt" keeps the current rarity instead of
                // falling back to COMMON.
                val cardRarity = when (json.optInt("rt")) {
                    CardType.COMMON.code -> CardType.COMMON
                    CardType.UNCOMMON.code -> CardType.UNCOMMON
                    CardType.RARE.code -> CardType.RARE
                    CardType.EPIC.code -> CardType.EPIC
                    else -> product.rarity
                }

                val updatedProduct = product.copy(
                    rarity = cardRarity,
                    price = receivedPrice,
                    name = title,
                    timeText = rarity
                )

                viewModel.mutableState.update {
                    it.copy(selectedProduct = updatedProduct)
                }
            }
        }

        19 -> { // 19. TAB WITH MY LOTS
            val currentPage = json.optInt("ls", 1)
            val pageRange = viewModel.getPageRange(currentPage = currentPage)

            // Both mapping flags are on only while tab 5 is selected, and both are off for any
            // other tab.
            val cleanupView = if (viewModel.mutableState.value.selectedTab.id == 5)
                true to true
            else
                false to false

            val removeUnusedSpacing = cleanupView.first
            val fixDuration = cleanupView.second

            val processedItems = json.optJSONArray("n")?.let { jsonArray ->
                ProductMapper.mapProducts(
                    jsonArray = jsonArray,
                    availableItems = viewModel.mutableState.value.allInventoryItems,
                    withPrefixes = removeUnusedSpacing,
                    hasViewCounter = fixDuration
                )
            } ?: emptyList()

            // The arrow appears only for more than four items.
            val isShowArrowPrevPage = processedItems.size > 4

            viewModel.mutableState.update {
                it.copy(
                    products = processedItems,
                    currentPage = currentPage,
                    pagesToShow = pageRange,
                    isShowArrowsPrevPage = isShowArrowPrevPage
                )
            }
        }

        22 -> { // 22. TOGGLE TABS TOP INDICATOR
            synchronized(viewModel.mutableState) {
                // "nf" drives tab 4's indicator and "nh" drives tab 3's. Any value other than 1,
                // including a missing key, clears the indicator.
                val isSelectedAllCards = json.optInt("nf") == 1
                val isSellingCard = json.optInt("nh") == 1
                val updatedTabs = viewModel.mutableState.value.tabs.map {
                    when (it.id) {
                        3 -> it.copy(hasNotification = isSellingCard)
                        4 -> it.copy(hasNotification = isSelectedAllCards)
                        else -> it
                    }
                }
                // The other tabs are kept as the same objects, so only the two indicators change.
                viewModel.mutableState.update {
                    it.copy(tabs = updatedTabs)
                }
            }
        }

        24 -> { // 24. LIKED CARDS
            synchronized(viewModel.mutableState) {
                // optJSONArray returns null when "l" is missing or not an array, and that null is
                // passed on to applyLikedIds inside the lock.
                viewModel.applyLikedIds(json.optJSONArray("l"))
            }
        }

        26 -> { // 26. MONEY AND PUBLISHING PERMISSION
            synchronized(viewModel.mutableState) {
                // "m" replaces the stored money and defaults to the current value when missing.
                val totalNumberOfCards = json.optInt("m", viewModel.mutableState.value.money)
                // -1 keeps the current permission, a positive value allows publishing
                val remainingSlotsToPublish = json.optInt("lp", -1)
                // For example, lp = 3 gives true, while lp = 0 or any value below -1 gives false.
                val canPublishCard = when {
                    remainingSlotsToPublish == -1 -> {
                        viewModel.mutableState.value.isCanPublishProductCards
                    }
                    remainingSlotsToPublish > 0 -> {
                        true
                    }
                    else -> { false }
                }

                viewModel.mutableState.update {
                    it.copy(money = totalNumberOfCards, isCanPublishProductCards = canPublishCard)
                }
            }
        }
        else -> {}
    }
}
