/*
 * Resolves the screen's shared dimensions and keeps a few pieces of state of its own, then hands
 * them with every caller parameter to MarketplaceContent inside one ConstraintLayout and calls
 * renderContent on it. The animated floats are wrapped with rememberUpdatedState, so
 * MarketplaceContent receives stable State objects whose values follow each recomposition. balance
 * is not an amount here: it is resolved with dimensionResource, so it must name a dimen resource.
 * A null searchText reaches the content as an empty string.
 */
package com.norvavex.bronline.game.ui.marketplace

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import ed.FilterCheckBox
import ed.FilterItem
import kotlinx.coroutines.CoroutineScope
import model.MarketplaceOffer
import model.MarketplaceProduct
import model.MarketplaceTab
import model.ProfileInfo
import model.SortFilter

/**
 * The screen's ConstraintLayout (the Kotlin of MarketplaceScreenContent.java): the shared sizes,
 * then MarketplaceContent declares the children. [balance] is the hints' height (a dimen id), the
 * margin of the controls under them; [searchText] is the money text, [selectedFiltersCount] the
 * filter's colour.
 */
@Composable
fun MarketplaceScreenContent(
    balance: Int,
    bitmap: Bitmap?,
    selectedTab: MarketplaceTab,
    showSearchBar: Boolean,
    isSearchActive: Boolean,
    isSearchExpanded: MutableState<Boolean>,
    onClickConfirmSearch: (String) -> Unit,
    focusManager: FocusManager,
    onClickClose: () -> Unit,
    onInfoClick: () -> Unit,
    currentPage: Int,
    pagesToShow: List<Int>,
    onPaginatorPageSelected: (Int) -> Unit,
    isSortActive: Boolean,
    onClickSort: () -> Unit,
    onClickFilterButton: () -> Unit,
    isFilterActive: Boolean,
    tabs: List<MarketplaceTab>,
    coroutineScope: CoroutineScope,
    scrollbarState: CarouselSaveState,
    onTabClick: (MarketplaceTab) -> Unit,
    onPlusButtonClick: () -> Unit,
    profileInfo: ProfileInfo,
    products: List<MarketplaceProduct>,
    onClickHistoryProduct: (Int) -> Unit,
    selectedProduct: MarketplaceProduct,
    platinumVipProductImageName: String,
    onClickCardMainButton: (Int) -> Unit,
    onClickLike: (MarketplaceProduct) -> Unit,
    selectedProductState: State<Pair<MarketplaceProduct, MarketplaceTab>>,
    tabBrush: Brush,
    isInfoVisible: Boolean,
    isSearchFocused: MutableState<Boolean>,
    searchHint: String,
    searchText: String?,
    onClickToDonat: () -> Unit,
    backgroundBrush: Brush,
    onClickCloseInfo: () -> Unit,
    dropdownBrush: Brush,
    currentSortFilter: SortFilter,
    sortButtonBrush: Brush,
    selectedFiltersCount: Int,
    filterList: List<FilterItem>,
    isFilterMenuVisible: Boolean,
    onResetFilterButtonClick: () -> Unit,
    onClickConfirmFilters: () -> Unit,
    onFilterCheckboxClick: (FilterCheckBox) -> Unit,
    isBottomSheetShown: MutableState<Boolean>,
    isBottomSheetVisible: Boolean,
    offsetX: Float,
    animatedBottomSheetHeight: Float,
    addButtonAlpha: Float,
    onClickCloseBottomSheet: () -> Unit,
    bottomSheetInfo: MarketplaceOffer,
    bottomSheetBrush: Brush,
    onClickDoneInPriceTextField: (String) -> Unit,
    onClickDoneInCountTextField: (String) -> Unit,
    onClickSetPrice: (String) -> Unit,
    onClickSetForceCount: (String) -> Unit,
    onClickMinusButton: () -> Unit,
    onClickPlusButton: () -> Unit,
    onClickRedButton: () -> Unit,
    onClickGreenButton: () -> Unit,
    onClickCheckBox: () -> Unit,
    alphaValue: Float,
    bottomSheetHeight: MutableState<Float>,
) {
    // With neverEqualPolicy, every write of Unit counts as a change, so anything reading this
    // state is invalidated on each write even though the value never differs.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Holds the search field's text, starting empty. Because it is remembered, it survives
    // recompositions but is lost when this composable leaves the composition.
    val textField = remember { mutableStateOf("") }
    // The timers of the cards run on the player's own lots.
    val isNeedToShowTimer = remember { derivedStateOf { selectedProductState.value.second.id == 5 } }
    // The State instance stays the same across recompositions while its value is replaced with the
    // latest offsetX. For example, a caller passing 0f and then 120f leaves transition.value at
    // 120f without MarketplaceContent getting a new parameter object.
    val transition = rememberUpdatedState(offsetX)
    val animatedOffsetY = rememberUpdatedState(animatedBottomSheetHeight)
    // The same wrapping is applied to both alpha floats, so readers of alphaAnim and alphaAnimated
    // always see the value from the most recent recomposition.
    val alphaAnim = rememberUpdatedState(addButtonAlpha)
    val alphaAnimated = rememberUpdatedState(alphaValue)
    val margin = dimensionResource(balance)
    // These Dp values are resolved once per composition and passed by position, so their place in
    // the call below must match MarketplaceContent's parameter order.
    val margin3wdp = dimensionResource(DimenIds._3wdp)
    val margin8wdp = dimensionResource(DimenIds._8wdp)
    val margin12wdp = dimensionResource(DimenIds._12wdp)
    val margin25wdp = dimensionResource(DimenIds._25wdp)
    val margin30wdp = dimensionResource(DimenIds._30wdp)
    val margin55wdp = dimensionResource(DimenIds._55wdp)
    val margin100wdp = dimensionResource(DimenIds._100wdp)
    val margin200wdp = dimensionResource(DimenIds._200wdp)
    // The ConstraintLayout scope is passed as the second argument to MarketplaceContent, so the
    // children it declares are laid out by this layout.
    ConstraintLayout(Modifier) {
        // Every argument is positional, so adding or reordering a parameter here must follow
        // MarketplaceContent's constructor exactly. The third argument is an empty lambda, and
        // searchText is passed through orEmpty.
        MarketplaceContent(
            contentTracker, this, {}, bitmap, selectedTab, margin55wdp, margin100wdp, margin200wdp,
            showSearchBar, isSearchActive, margin8wdp, margin12wdp, textField, onClickConfirmSearch,
            focusManager, onClickClose, onInfoClick, currentPage, pagesToShow, onPaginatorPageSelected,
            isSortActive, margin25wdp, onClickSort, onClickFilterButton, isFilterActive, margin, tabs,
            coroutineScope, scrollbarState, onTabClick, onPlusButtonClick, profileInfo, products,
            onClickHistoryProduct, margin30wdp, selectedProduct, platinumVipProductImageName,
            onClickCardMainButton, onClickLike, isNeedToShowTimer, tabBrush, isInfoVisible, isSearchFocused,
            searchHint, searchText.orEmpty(), onClickToDonat, backgroundBrush, onClickCloseInfo, margin3wdp,
            dropdownBrush, currentSortFilter, sortButtonBrush, selectedFiltersCount, filterList,
            isFilterMenuVisible, onResetFilterButtonClick, onClickConfirmFilters, onFilterCheckboxClick,
            isBottomSheetShown, isBottomSheetVisible, transition, animatedOffsetY, alphaAnim,
            onClickCloseBottomSheet, bottomSheetInfo, bottomSheetBrush, onClickDoneInPriceTextField,
            onClickDoneInCountTextField, onClickSetPrice, onClickSetForceCount, onClickMinusButton,
            onClickPlusButton, onClickRedButton, onClickGreenButton, onClickCheckBox, alphaAnimated,
            bottomSheetHeight,
        ).renderContent()
    }
}
