/*
 * Holds the whole marketplace screen state as one immutable data class. Every field has a default,
 * so a no-argument instance is a valid empty screen. The getters in the body are computed from the
 * stored fields on each read, so a new state made with copy always gets matching colors, heights,
 * counts and formatted money without storing them separately.
 */
package com.norvavex.bronline.game.gui.marketplace

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.extension.formatMoney
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import app.res.ColorRes
import app.res.DimenIds
import app.state2.ConfirmationType
import androidx.compose.ui.text.AnnotatedString as TextValue
import ed.FilterItem
import model.MarketplaceLimits
import model.MarketplaceModalWindowUiState
import model.MarketplaceOffer
import model.MarketplaceProduct
import model.MarketplaceTab
import model.ProfileInfo
import model.SortFilter

/**
 * By default currentPage and totalPages are both 1, currentSortFilter is DESCENDING and
 * modalWindowState is CONFIRM_BUY, while bgMarketplace and bestMarketplaceProduct stay null until
 * set.
 */
data class MarketplaceUiState(
    val profileInfo: ProfileInfo = ProfileInfo(),
    val bottomSheetInfo: MarketplaceOffer = MarketplaceOffer(),
    val marketplaceLimits: MarketplaceLimits = MarketplaceLimits(),
    val money: Int = 0,
    val isHasPlatinumVip: Boolean = false,
    val allInventoryItems: List<InvItems> = emptyList(),
    val products: List<MarketplaceProduct> = emptyList(),
    val inventoryProducts: List<MarketplaceProduct> = emptyList(),
    val tabs: List<MarketplaceTab> = emptyList(),
    val filterList: List<FilterItem> = emptyList(),
    val listOfChosenFilterIds: Set<Int> = emptySet(),
    val likedList: List<Int> = emptyList(),
    val selectedTab: MarketplaceTab = MarketplaceTab(),
    val selectedProduct: MarketplaceProduct = MarketplaceProduct(),
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val priceVip: Int = 0,
    val typeVip: Int = 0,
    val timeVipCard: Int = 0,
    val pagesToShow: List<Int> = emptyList(),
    val currentSortFilter: SortFilter = SortFilter.DESCENDING,
    val bestMarketplaceProduct: MarketplaceProduct? = null,

    val modalBottomWindowText: TextValue = TextValue(""),
    val modalWindowState: ConfirmationType = ConfirmationType.CONFIRM_BUY,

    val isModalWindowVisible: Boolean = false,
    val isScrollBarVisible: Boolean = true,
    val isBottomSheetBlockVisible: Boolean = false,
    val isNeedToShowFilter: Boolean = false,
    val isHintsOpened: Boolean = false,
    val isWithIndicationFilter: Boolean = false,

    val isWaitingServerResponseForPublishing: Boolean = false,
    val isCanPublishProductCards: Boolean = false,

    val bgMarketplace: Bitmap? = null,

    val platinumVipProductImageName: String = "",

    val listForModalWindowUiState: MarketplaceModalWindowUiState = MarketplaceModalWindowUiState(),
    val isNeedToShowError: Boolean = false,
    val transactionError: Boolean = false,
    val isShowArrowsPrevPage: Boolean = false,

    val isNeedClose: Boolean = false
): ComponentMarker {
    // True only when the selected tab's id is 6 and products is empty; an empty list under tab 5
    // gives false.
    val isProductsEmptyInSoldTab: Boolean
        get() = products.isEmpty() && selectedTab.tabId == 6

    // Single text color that switches to blue_black while the filter is shown and is white
    // otherwise.
    val textColor: Int
        get() = if (isNeedToShowFilter) ColorRes.blue_black else ColorRes.white

    // Always two colors: both white while the filter is shown, otherwise gray_blue followed by
    // black_gray_blue_2.
    val textColors: List<Int>
        get() = if (isNeedToShowFilter) listOf(
            ColorRes.white,
            ColorRes.white,
        ) else listOf(
            ColorRes.gray_blue,
            ColorRes.black_gray_blue_2,
        )

    // Yields a dimension id, not a pixel value: _196wdp when the hints are open and _0wdp when
    // closed, so closed hints take no height.
    val hintsHeight: Int
        get() = if (isHintsOpened) DimenIds._196wdp else DimenIds._0wdp

    // The inventory tab shows the number of the player's cards.
    val inventoryCount: Int
        get() = inventoryProducts.size

    // Formatted again on each read, so a copy with a new money value shows the new text at once.
    val moneyFormatted: String
        get() = money.formatMoney()

    // Tabs 5 and 6 switch to the platinum VIP colors when the player has that VIP
    val vipColors: List<Int>
        get() = when {
            // Both VIP branches give the same yellow and yellow_orange pair; for example tab 6
            // with isHasPlatinumVip false skips both and falls through to two whites.
            selectedTab.tabId == 5 && isHasPlatinumVip -> listOf(ColorRes.yellow, ColorRes.yellow_orange)
            selectedTab.tabId == 6 && isHasPlatinumVip -> listOf(ColorRes.yellow, ColorRes.yellow_orange)
            else -> listOf(ColorRes.white, ColorRes.white)
        }
}
