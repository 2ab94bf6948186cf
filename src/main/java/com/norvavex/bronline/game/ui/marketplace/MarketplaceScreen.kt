/*
 * Builds the marketplace screen in two layers. The stateful overload obtains MarketplaceViewModel,
 * reads one snapshot of its uiState, and hands each field and one click handler per action to the
 * stateless overload; while the modal flag is set it also shows a dialog or loader. The stateless
 * overload keeps only view-level state, turns colour resource ids into gradients, animates the
 * bottom sheet's fade, slide and height, and passes everything down to MarketplaceScreenContent.
 * On opening, the sheet's shown flag is set at once; on closing it is cleared only after 300 ms,
 * so the content stays composed while it animates out.
 */
package com.norvavex.bronline.game.ui.marketplace

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.marketplace.*
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState as rememberScrollbarState
import ed.FilterCheckBox
import ed.FilterItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import model.MarketplaceOffer
import model.MarketplaceProduct
import model.MarketplaceTab
import model.ProfileInfo
import model.SortFilter
import res.R

/**
 * Stateful entry point. It takes no parameters; everything comes from the view model, and Kotlin
 * picks this overload over the stateless one by its empty argument list.
 */
@Composable
fun MarketplaceScreen() {

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. The same object
    // therefore survives recompositions and configuration changes while that owner lives.
    val viewModel = viewModel<MarketplaceViewModel>()
    // Taking .value reads the collected state during composition. Each new uiState emission
    // recomposes this function, and every field below comes from that single snapshot.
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

    // The stateless screen (below) takes the values in this order; each action
    // runs the view model's job for it.
    val scope = viewModel
    // Some handlers go through the view model's launchInScope. The others run their job object's
    // run() directly inside the click callback: set price, force count, withdraw, sort, filter
    // checkbox, the second plus button, tab select and donate. onTabClick passes only the tab's
    // id. The info open and close handlers change one flag through MutableStateFlow.update, which
    // retries copy until no concurrent write intervenes.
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

    // Builds a DialogOrLoaderContent from 0, the view model and the current state, then invokes it
    // at once. It exists in composition only while isModalWindowVisible is true.
    ShowIf(state.isModalWindowVisible) {
        DialogOrLoaderContent(0, viewModel, state)()
    }
}

private const val ALPHA = 0.4f
/**
 * Kept equal to DURATION. The sheet is removed DELAY ms after hiding starts, which is exactly when
 * the DURATION-long fade and slide tweens end.
 */
private const val DELAY = 300L
private const val DURATION = 300
private const val GRADIENT_RADIUS = 180.0f
private const val SHADOW_ALPHA = 0.3f

/**
 * Stateless overload. It holds only UI-local state (search expansion, search focus, shown flag,
 * measured sheet height), so it can be driven entirely by the arguments it receives.
 */
@Composable
fun MarketplaceScreen(
    profileInfo: ProfileInfo,
    bottomSheetInfo: MarketplaceOffer,
    searchText: String?,
    currentSortFilter: SortFilter,
    bitmap: Bitmap?,
    products: List<MarketplaceProduct>,
    selectedProduct: MarketplaceProduct,
    filterList: List<FilterItem>,
    currentPage: Int,
    pagesToShow: List<Int>,
    isInfoVisible: Boolean,
    isFilterMenuVisible: Boolean,
    isSearchActive: Boolean,
    isSortActive: Boolean,
    isFilterActive: Boolean,
    isBottomSheetVisible: Boolean,
    showSearchBar: Boolean,
    sortButtonColors: List<Int>,
    bottomSheetColors: List<Int>,
    selectedFiltersCount: Int,
    balance: Int,
    selectedTab: MarketplaceTab,
    tabs: List<MarketplaceTab>,
    platinumVipProductImageName: String,
    onClickDoneInPriceTextField: (String) -> Unit,
    onClickDoneInCountTextField: (String) -> Unit,
    onClickConfirmSearch: (String) -> Unit,
    onClickSetPrice: (String) -> Unit,
    onPaginatorPageSelected: (Int) -> Unit,
    onClickSetForceCount: (String) -> Unit,
    onClickLike: (MarketplaceProduct) -> Unit,
    onClickMinusButton: () -> Unit,
    onClickPlusButton: () -> Unit,
    onClickRedButton: () -> Unit,
    onClickGreenButton: () -> Unit,
    onClickCheckBox: () -> Unit,
    onClickCardMainButton: (Int) -> Unit,
    onClickHistoryProduct: (Int) -> Unit,
    onClickSort: () -> Unit,
    onInfoClick: () -> Unit,
    onClickCloseInfo: () -> Unit,
    onClickFilterButton: () -> Unit,
    onResetFilterButtonClick: () -> Unit,
    onClickConfirmFilters: () -> Unit,
    onFilterCheckboxClick: (FilterCheckBox) -> Unit,
    onPlusButtonClick: () -> Unit,
    onTabClick: (MarketplaceTab) -> Unit,
    onClickCloseBottomSheet: () -> Unit,
    onClickToDonat: () -> Unit,
    onClickClose: () -> Unit
) {
    // rememberSaveable restores the expansion after activity recreation. The tab-change effect
    // below still collapses it whenever selectedTab changes.
    val isSearchExpanded = rememberSaveable { mutableStateOf(false) }
    // Lags isBottomSheetVisible only on hide: it becomes true in the same effect run that sees
    // visibility turn on, and false DELAY ms after visibility turns off.
    val isBottomSheetShown = remember { mutableStateOf(false) }
    // Resolved during composition, so the hint follows the current locale's string resources.
    val searchBarText = stringResource(id = R.string.marketplace_search_bar_hint)
    val scrollbarState = rememberScrollbarState()
    // Scope tied to this composable's place in composition. Jobs launched from it by the content
    // are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Uses plain remember, unlike isSearchExpanded, so focus starts false again after recreation.
    val isSearchFocused = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    // screenWidth.value.value is the width in dp as a bare Float, for example 800f on an
    // 800dp-wide screen. It is the starting offset of the slide-in.
    val screenWidth = remember { derivedStateOf { configuration.screenWidthDp.dp } }

    // Each gradient maps colour resource ids through colorResource on every recomposition and runs
    // top to bottom in list order.
    val tabBrush = Brush.verticalGradient(colors = selectedTab.gradientColors.map { colorResource(id = it) })
    val bottomSheetBrush = Brush.verticalGradient(colors = bottomSheetColors.map { colorResource(id = it) })
    val sortButtonBrush = Brush.verticalGradient(colors = sortButtonColors.map { colorResource(id = it) })
    val backgroundBrush = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.gray_blue),
            colorResource(id = R.color.black_gray_blue_2)
        )
    )

    // block with bottom sheet open close animation ----------------------------------------------------------------
    val filterMenuAlpha by animateFloatAsState(
        targetValue = if (isBottomSheetVisible) 1f else 0f,
        animationSpec = tween(durationMillis = DURATION)
    )
    // slides in from the right edge of the screen
    val filterMenuXOffset by animateFloatAsState(
        targetValue = if (isBottomSheetVisible) 0f else screenWidth.value.value,
        animationSpec = tween(durationMillis = DURATION, easing = LinearOutSlowInEasing)
    )

    // With no start or end given, linearGradient runs from the top-left to the bottom-right of the
    // drawn area, fading black_gray_blue into transparent.
    val dropdownBrush = Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.black_gray_blue),
            Color.Transparent
        )
    )
    // The pair is rebuilt only when selectedTab or selectedProduct changes, not on every recomposition.
    val selectedProductState = remember(selectedTab, selectedProduct) { derivedStateOf { selectedProduct to selectedTab } }
    // Uses the same target and 300 ms as filterMenuAlpha, but with LinearOutSlowInEasing instead
    // of the tween's default easing. The two fades move on different curves.
    val plusAlpha by animateFloatAsState(
        targetValue = if (isBottomSheetVisible) 1f else 0f,
        animationSpec = tween(durationMillis = DURATION, easing = LinearOutSlowInEasing)
    )
    // The MutableState itself is passed to MarketplaceScreenContent, so that code can write the
    // measured height. The hide effect below resets it to 0.
    val bottomSheetHeight = remember { mutableStateOf(0f) }
    // The target clamps non-positive heights to 0: -5f animates to 0, while 240f stays 240f. No
    // spec is given, so the height moves on the default spring rather than the 300 ms tween.
    val animatedBottomSheetHeight by animateFloatAsState(
        targetValue = if (bottomSheetHeight.value > 0f) bottomSheetHeight.value else 0f
    )
    // end of block bottom sheet animation.

    LaunchedEffect(isBottomSheetVisible) {
        // The effect restarts on every flip of isBottomSheetVisible and cancels the previous run.
        // Hiding and reopening within 300 ms therefore cancels the pending delay, and
        // isBottomSheetShown stays true.
        if (isBottomSheetVisible) {
            isBottomSheetShown.value = true
        } else {
            // Waits until the 300 ms fade and slide have finished before the sheet content is
            // dropped.
            delay(DELAY)
            isBottomSheetShown.value = false
            // Resetting here makes the next opening animate its height up from 0 rather than from
            // the last measured value.
            bottomSheetHeight.value = 0f
        }
    }

    LaunchedEffect(selectedTab) {
        // Runs on first composition too, where the flag may already be false, and again on every
        // tab switch.
        isSearchExpanded.value = false
    }

    // Fills the whole screen with black_gray_blue_2 behind the content.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.black_gray_blue_2)
    ) {
        // Both filterMenuXOffset and filterMenuAlpha come from isBottomSheetVisible, so offsetX
        // and alphaValue always animate toward the same open or closed pose.
        MarketplaceScreenContent(
            balance = balance,
            bitmap = bitmap,
            selectedTab = selectedTab,
            showSearchBar = showSearchBar,
            isSearchActive = isSearchActive,
            isSearchExpanded = isSearchExpanded,
            onClickConfirmSearch = onClickConfirmSearch,
            focusManager = focusManager,
            onClickClose = onClickClose,
            onInfoClick = onInfoClick,
            currentPage = currentPage,
            pagesToShow = pagesToShow,
            onPaginatorPageSelected = onPaginatorPageSelected,
            isSortActive = isSortActive,
            onClickSort = onClickSort,
            onClickFilterButton = onClickFilterButton,
            isFilterActive = isFilterActive,
            tabs = tabs,
            coroutineScope = coroutineScope,
            scrollbarState = scrollbarState,
            onTabClick = onTabClick,
            onPlusButtonClick = onPlusButtonClick,
            profileInfo = profileInfo,
            products = products,
            onClickHistoryProduct = onClickHistoryProduct,
            selectedProduct = selectedProduct,
            platinumVipProductImageName = platinumVipProductImageName,
            onClickCardMainButton = onClickCardMainButton,
            onClickLike = onClickLike,
            selectedProductState = selectedProductState,
            tabBrush = tabBrush,
            isInfoVisible = isInfoVisible,
            isSearchFocused = isSearchFocused,
            searchHint = searchBarText,
            searchText = searchText,
            onClickToDonat = onClickToDonat,
            backgroundBrush = backgroundBrush,
            onClickCloseInfo = onClickCloseInfo,
            dropdownBrush = dropdownBrush,
            currentSortFilter = currentSortFilter,
            sortButtonBrush = sortButtonBrush,
            selectedFiltersCount = selectedFiltersCount,
            filterList = filterList,
            isFilterMenuVisible = isFilterMenuVisible,
            onResetFilterButtonClick = onResetFilterButtonClick,
            onClickConfirmFilters = onClickConfirmFilters,
            onFilterCheckboxClick = onFilterCheckboxClick,
            isBottomSheetShown = isBottomSheetShown,
            isBottomSheetVisible = isBottomSheetVisible,
            offsetX = filterMenuXOffset,
            animatedBottomSheetHeight = animatedBottomSheetHeight,
            addButtonAlpha = plusAlpha,
            onClickCloseBottomSheet = onClickCloseBottomSheet,
            bottomSheetInfo = bottomSheetInfo,
            bottomSheetBrush = bottomSheetBrush,
            onClickDoneInPriceTextField = onClickDoneInPriceTextField,
            onClickDoneInCountTextField = onClickDoneInCountTextField,
            onClickSetPrice = onClickSetPrice,
            onClickSetForceCount = onClickSetForceCount,
            onClickMinusButton = onClickMinusButton,
            onClickPlusButton = onClickPlusButton,
            onClickRedButton = onClickRedButton,
            onClickGreenButton = onClickGreenButton,
            onClickCheckBox = onClickCheckBox,
            alphaValue = filterMenuAlpha,
            bottomSheetHeight = bottomSheetHeight
        )
    }
}

/**
 * Returns the state's current value. When called during composition, this read also subscribes the
 * caller to later changes of that state.
 */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
