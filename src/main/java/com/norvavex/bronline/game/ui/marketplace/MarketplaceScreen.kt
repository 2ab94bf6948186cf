package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.marketplace.*
import kotlinx.coroutines.flow.update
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

    // The stateless screen (MarketplaceScreen.2.kt) takes the values in this order; each action
    // runs the view model's job for it.
    val scope = viewModel
    MarketplaceScreen(
        profileInfo = profileInfo,
        bottomSheetInfo = bottomSheetInfo,
        searchText = money,
        currentSortFilter = sortingFilter,
        bitmap = bgMarketplace,
        products = products,
        selectedProduct = selectedProduct,
        filterList = filterList,
        currentPage = currentPage,
        pagesToShow = pagesToShow,
        isInfoVisible = isHasPlatinumVip,
        isFilterMenuVisible = isNeedToShowFilter,
        isSearchActive = isProductsEmptyInSoldTab,
        isSortActive = isHintsOpened,
        isFilterActive = isWithIndicationFilter,
        isBottomSheetVisible = isBottomSheetBlockVisible,
        showSearchBar = isScrollBarVisible,
        sortButtonColors = textColors,
        bottomSheetColors = vipColors,
        selectedFiltersCount = textColor,
        balance = hintsHeight,
        selectedTab = selectedTab,
        tabs = tabs,
        platinumVipProductImageName = platinumVipProductImageName,
        onClickDoneInPriceTextField = { scope.launchInScope { DoneInPriceCoroutine(it, viewModel).run() } },
        onClickDoneInCountTextField = { scope.launchInScope { DoneInCountCoroutine(viewModel, it).run() } },
        onClickConfirmSearch = { scope.launchInScope { ConfirmSearchCoroutine(viewModel, it).run() } },
        onClickSetPrice = { SetPriceCoroutine(it, viewModel).run() },
        onPaginatorPageSelected = viewModel::onClickToPage,
        onClickSetForceCount = { SetForceCountCoroutine(it, viewModel).run() },
        onClickLike = { scope.launchInScope { LikeCoroutine(it, viewModel).run() } },
        onClickMinusButton = { scope.launchInScope { MinusButtonCoroutine(viewModel).run() } },
        onClickPlusButton = { scope.launchInScope { PlusButtonCoroutine(viewModel).run() } },
        onClickRedButton = { WithdrawFromSaleCoroutine(viewModel).run() },
        onClickGreenButton = { scope.launchInScope { GreenButtonCoroutine(viewModel).run() } },
        onClickCheckBox = viewModel::checkBoxClick,
        onClickCardMainButton = { viewModel.cardMainButtonClick(it) },
        onClickHistoryProduct = { scope.launchInScope { HistoryProductCoroutine(viewModel, it).run() } },
        onClickSort = { SortToggleCoroutine(viewModel).run() },
        onInfoClick = { viewModel.mutableState.update { it.copy(isHintsOpened = true) } },
        onClickCloseInfo = { viewModel.mutableState.update { it.copy(isHintsOpened = false) } },
        onClickFilterButton = viewModel::toggleFlag,
        onResetFilterButtonClick = viewModel::onResetFilterButtonClick,
        onClickConfirmFilters = viewModel::onClickConfirmFilters,
        onFilterCheckboxClick = { FilterCheckboxCoroutine(it, viewModel).run() },
        onPlusButtonClick = { PlusButtonCoroutine2(viewModel).run() },
        onTabClick = { TabSelectCoroutine(viewModel, it.id).run() },
        onClickCloseBottomSheet = viewModel::onClickCloseBottomSheet,
        onClickToDonat = { ToDonatTabCoroutine(viewModel).run() },
        onClickClose = viewModel::closeScreen,
    )

    // The modal's title, config and action text come from the same state snapshot as the main UI
    // above.
    ShowIf(state.isModalWindowVisible) {
        DialogOrLoaderContent(0, viewModel, state)()
    }
}
