package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.core.extension.VisibleContent
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel

/**
 * Every value below comes from one collected state snapshot, so all the arguments are consistent
 * with each other.
 */
@Composable
fun MarketplaceScreen() {

    val viewModel = viewModel<MarketplaceViewModel>()
    // collectAsState recomposes this screen on each uiState emission. .value reads the current
    // snapshot.
    val state = viewModel.uiState.collectAsState().value

    val profileInfo = state.profileInfo
    val bottomSheetInfo = state.bottomSheetInfo

    val money = state.moneyFormatted
    val bgMarketplace = state.bgMarketplace

    val products = state.products
    val selectedProduct = state.selectedProduct

    val currentPage = state.currentPage
    val pagesToShow = state.pagesToShow

    val isHasPlatinumVip = state.isHasPlatinumVip
    val isHintsOpened = state.isHintsOpened
    val isProductsEmptyInSoldTab = state.isProductsEmptyInSoldTab

    val isScrollBarVisible = state.isScrollBarVisible
    val isBottomSheetBlockVisible = state.isBottomSheetBlockVisible

    val isNeedToShowFilter = state.isNeedToShowFilter
    val isWithIndicationFilter = state.isWithIndicationFilter
    val textColor = state.textColor

    val sortingFilter = state.currentSortFilter

    val hintsHeight = state.hintsHeight
    val textColors = state.textColors
    val vipColors = state.vipColors

    val filterList = state.filterList
    val selectedTab = state.selectedTab

    val tabs = state.tabs

    val platinumVipProductImageName = state.platinumVipProductImageName

    // The arguments are positional, so their order must match MarketplaceMainUi's parameter list.
    // Swapping two Booleans, two lists or two no-argument callbacks still compiles but wires the
    // wrong value.
    MarketplaceMainUi(
        profileInfo,
        bottomSheetInfo,

        money,
        sortingFilter,

        bgMarketplace,
        products,
        selectedProduct,
        filterList,

        currentPage,
        pagesToShow,

        isHasPlatinumVip,

        isNeedToShowFilter,
        isProductsEmptyInSoldTab,

        isHintsOpened,
        isWithIndicationFilter,
        isBottomSheetBlockVisible,
        isScrollBarVisible,
        textColors,
        vipColors,
        textColor,
        hintsHeight,
        selectedTab,
        tabs,
        platinumVipProductImageName,

        viewModel::setSelectedPage,
        viewModel::onClickCardMainButton,
        viewModel::onClickLike,
        viewModel::onMarketplaceTabClick,
        viewModel::onBuyButtonClick,
        viewModel::onPurchaseClicked,
        viewModel::onClickSortFilter,
        viewModel::onBackClick,
        viewModel::openMoneyDonate,
        viewModel::openDonatePlatinumVipScreen,
        viewModel::onClickHint,
        viewModel::onClickFilterButton,
        viewModel::onClickFilterItem,
        viewModel::onSearchTextChanged,
        viewModel::onClickConfirmFilters,
        viewModel::onResetFilterButtonClick,
        viewModel::onInfoClick,
        viewModel::onCloseBottomSheet,
        viewModel::onCloseFilter,
        viewModel::onCloseHints,
        viewModel::onScrollPositionChanged,
        viewModel::onClearSearch,
        viewModel::onClickCategory,
        viewModel::onClickSearch,
        viewModel::onToMarketplaceClick,
        viewModel::onCloseModalWindow
    )

    // The modal's title, config and action text come from the same state snapshot as the main UI
    // above.
    VisibleContent(state.isModalWindowVisible) {
        viewModel.setupModalWindowText(
            titleMainText = state.titleMainText,
            marketplaceModalWindow = state.modalWindowConfig,
            actionText = state.actionText
        )
    }
}
