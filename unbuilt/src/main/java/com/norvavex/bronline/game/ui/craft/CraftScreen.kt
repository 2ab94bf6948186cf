/*
 * Top-level craft screen composable that keeps almost no state of its own: the whole screen state
 * and every callback come in as parameters. Nearly all of them pass unchanged, by name, to
 * CraftContent, which is drawn inside a full-size Surface with a background color from ColorRes.
 * Only two values are created here, a stash-tab flag seeded from currentScreen and one
 * MutableInteractionSource, and both go to CraftContent as well. CraftMultiContent sits after the
 * Surface, wrapped in ShowIfVisible keyed on showVipWindow, and it receives the item icon and the
 * two VIP-window callbacks.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Bitmap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.game.core.extension.ShowIfVisible
import element.CraftElement
import app.model.WorkMode
import app.res.ColorRes

private const val RADIUS_VAL_FIRST = 0.05f
private const val RADIUS_VAL_SECOND = 0.20f
private const val RADIUS_GRADIENT_BTN = 180f
private const val WAITING_MILLIS = 5000L
private const val CONST_ZERO_POINT_EIGHT = 0.8f
private const val CONST_ZERO_POINT_SIX = 0.6f
private const val CONST_ONE_POINT_ONE = 1.1f

/**
 * None of the parameters is checked or converted here, so their ranges and meanings are whatever
 * CraftContent and CraftMultiContent expect. Changing a parameter name means changing the matching
 * named argument below, because every argument is passed by name. Only showVipWindow,
 * onCloseSplitClick and onBuyVipClick skip CraftContent; craftItemIcon goes to both children.
 */
@Composable
fun showCraftScreen(
    currentScreen: WorkMode,
    craftItemIcon: Bitmap?,
    blurImage: Bitmap?,
    titleText: String,
    craftTabText: String?,
    stashTabText: String?,
    progressTabText: String?,
    showCraftScreen: Boolean,
    showProgressOrLoadingCraftScreen: Boolean,
    showTips: Boolean,
    showBtnArrowTop: Boolean,
    showListOfCraftItems: Boolean,
    isPotentiallyUnsuccessfulCraftAttempt: Boolean,
    showWeightInfoMessage: Boolean,
    showVipWindow: Boolean,
    countOfColumns: Int,
    countOfRows: Int,
    listOfCraftItemsCurrentTab: Int,
    categories: List<Category>,
    selectedElement: CraftElement,
    currentCraftItemIsCraft: Boolean,
    currentCraftInfoProgress: Int,
    allElements: List<CraftElement>,
    filterList: List<FilterElement>,
    maxWeightForItem: Int,
    minWeightForItem: Int,
    stepWeightForItem: Int,
    selectedWeight: String,
    craftingPrice: String,
    currentCraftingCount: Int,
    currentCraftInfoIsDegrading: Boolean,
    currentCraftInfoIsWeighable: Boolean,
    currentCraftItemIsEnabled: Boolean,
    currentCraftItemPriority: Int,
    currentCraftStock: Int,
    currentCraftItemNeedProgress: Float,
    currentCraftItemProgressBarAmount: Float,
    currentCraftItemTier: Int,
    remainingTime: Int,
    currentWeightItem: Int,
    costCraftItem: Int,
    listOfMaterialsForCurrentItem: Int,
    currentObjectPosition: Int,
    currentPage: Int,
    currentGlobalIndex: Int,
    isIndexCorrectForWeighable: Boolean,
    isCraftItemExpand: Boolean,
    buttonWithLineText: String,
    currentItemForSetAmount: Int,
    onCloseHintsClick: () -> Unit,
    onArrowBottomClick: () -> Unit,
    onArrowTopClick: () -> Unit,
    onCategoryClick: (category: Category, index: Int) -> Unit,
    onButtonCraftClick: () -> Unit,
    onButtonStashClick: () -> Unit,
    onButtonProgressClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onFilterButtonShowOrApplyClick: () -> Unit,
    onCloseClick: () -> Unit,
    selectCraftElement: (CraftElement) -> Unit,
    getOrAddElementForStorage: () -> Unit,
    onRefreshFilterButtonClick: () -> Unit,
    onFilterCheckboxClick: (FilterElement) -> Unit,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    onMainButtonClick: () -> Unit,
    onVipClick: () -> Unit,
    onCloseSplitClick: () -> Unit,
    onBuyVipClick: () -> Unit,
    isNeedToDeleteElement: (CraftElement) -> Unit
) {
    // remember is keyed on currentScreen, so the MutableState is thrown away and rebuilt whenever
    // the mode changes, starting as true only for WorkMode.STASH. Between mode changes, writes
    // made through the passed state survive recomposition. For example, if the flag is changed
    // while in STASH and the mode then moves to another value and back to STASH, the flag starts
    // again as true.
    val isStashTabs = remember(currentScreen) { mutableStateOf(currentScreen == WorkMode.STASH) }
    // remember has no keys here, so the same interaction source stays for as long as this
    // composable is in the composition. It is not rebuilt when any parameter changes, and
    // CraftContent gets that single instance.
    val interactionSource = remember { MutableInteractionSource() }

    // The Surface fills all the space it is given. Its content lambda does nothing but compose
    // CraftContent, so any layout inside the screen belongs to CraftContent and not to this
    // function.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = ColorRes.black_gray_blue_2),
        content = {
            CraftContent(
                countOfColumns = countOfColumns,
                countOfRows = countOfRows,
                craftItemIcon = craftItemIcon,
                blurImage = blurImage,
                allElements = allElements,
                currentItemForSetAmount = currentItemForSetAmount,
                selectedElement = selectedElement,
                currentCraftItemIsCraft = currentCraftItemIsCraft,
                onVipClick = onVipClick,
                titleText = titleText,
                onCloseClick = onCloseClick,
                onInfoButtonClick = onInfoButtonClick,
                isPotentiallyUnsuccessfulCraftAttempt = isPotentiallyUnsuccessfulCraftAttempt,
                categories = categories,
                onArrowBottomClick = onArrowBottomClick,
                onArrowTopClick = onArrowTopClick,
                onCategoryClick = onCategoryClick,
                currentCraftItemTier = currentCraftItemTier,
                remainingTime = remainingTime,
                showWeightInfoMessage = showWeightInfoMessage,
                onFilterButtonShowOrApplyClick = onFilterButtonShowOrApplyClick,
                showBtnArrowTop = showBtnArrowTop,
                currentScreen = currentScreen,
                craftTabText = craftTabText,
                stashTabText = stashTabText,
                progressTabText = progressTabText,
                showCraftScreen = showCraftScreen,
                showProgressOrLoadingCraftScreen = showProgressOrLoadingCraftScreen,
                showTips = showTips,
                onButtonCraftClick = onButtonCraftClick,
                onButtonStashClick = onButtonStashClick,
                onButtonProgressClick = onButtonProgressClick,
                isStashTabs = isStashTabs,
                maxWeightForItem = maxWeightForItem,
                minWeightForItem = minWeightForItem,
                stepWeightForItem = stepWeightForItem,
                selectedWeight = selectedWeight,
                craftingPrice = craftingPrice,
                currentCraftingCount = currentCraftingCount,
                currentCraftInfoIsDegrading = currentCraftInfoIsDegrading,
                currentCraftInfoIsWeighable = currentCraftInfoIsWeighable,
                currentCraftItemIsEnabled = currentCraftItemIsEnabled,
                currentCraftItemPriority = currentCraftItemPriority,
                currentCraftStock = currentCraftStock,
                currentCraftItemNeedProgress = currentCraftItemNeedProgress,
                currentCraftItemProgressBarAmount = currentCraftItemProgressBarAmount,
                onMinusClick = onMinusClick,
                onPlusClick = onPlusClick,
                onMainButtonClick = onMainButtonClick,
                selectCraftElement = selectCraftElement,
                buttonWithLineText = buttonWithLineText,
                getOrAddElementForStorage = getOrAddElementForStorage,
                isNeedToDeleteElement = isNeedToDeleteElement,
                currentCraftInfoProgress = currentCraftInfoProgress,
                interactionSource = interactionSource,
                listOfMaterialsForCurrentItem = listOfMaterialsForCurrentItem,
                currentObjectPosition = currentObjectPosition,
                currentPage = currentPage,
                isIndexCorrectForWeighable = isIndexCorrectForWeighable,
                currentWeightItem = currentWeightItem,
                costCraftItem = costCraftItem,
                currentGlobalIndex = currentGlobalIndex,
                isCraftItemExpand = isCraftItemExpand,
                listOfCraftItemsCurrentTab = listOfCraftItemsCurrentTab,
                filterList = filterList,
                showListOfCraftItems = showListOfCraftItems,
                onRefreshFilterButtonClick = onRefreshFilterButtonClick,
                onFilterCheckboxClick = onFilterCheckboxClick,
                onCloseHintsClick = onCloseHintsClick
            )
        }
    )
    // This sits after the Surface as a sibling, not inside the Surface's content, so it is emitted
    // after the whole CraftContent tree. Whether it appears depends on showVipWindow, passed
    // through ShowIfVisible.
    ShowIfVisible(showVipWindow) {
        // Only the item icon and the split-close and buy-VIP callbacks reach this window. None of
        // the craft state or the other click handlers do.
        CraftMultiContent(
            craftItemIcon = craftItemIcon,
            onCloseSplitClick = onCloseSplitClick,
            onBuyVipClick = onBuyVipClick
        )
    }
}
