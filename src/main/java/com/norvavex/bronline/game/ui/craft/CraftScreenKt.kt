/*
 * Builds the crafting screen from one CraftViewModel. Each recomposition reads a fresh uiState
 * snapshot and lays out the category list, mode buttons, recipe cards, the selected recipe's
 * controls, progress counters and level badge in a single ConstraintLayout. Actions go back only
 * as view-model calls. The screen keeps just two pieces of local state: the chosen component index
 * and the level-up panel's visibility with the last level seen. Overlays stack by composition
 * order: hints inside the layout, then the filter list and hints content in the outer Box, then
 * tutorial, level-up, VIP and confirmation dialogs. CraftLevelUpPanel copies a scroll state into
 * offset and arrow-colour states for CraftMainContent.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.craft.uiblock.FilterListBlock
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.model.WorkMode
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.noRippleClickable
import com.norvavex.bronline.game.gui.craft.getOrAddElementForStorage
import com.norvavex.bronline.game.gui.craft.onActionCraftingClick
import com.norvavex.bronline.game.gui.craft.onCategoryClick
import com.norvavex.bronline.game.gui.craft.onDialogConfirmationClick
import com.norvavex.bronline.game.gui.craft.onBuyVipClick
import com.norvavex.bronline.game.ui.craft.uiblock.CraftElementBlock
import com.norvavex.bronline.game.ui.craft.uiblock.drawCategoryList
import com.norvavex.bronline.game.ui.craft.uiblock.drawCraftButtons
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import java.util.Locale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Brush
import craftmodel.CraftElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norvavex.bronline.game.ui.craft.uiblock.CraftLevelBadge
import com.norvavex.bronline.game.ui.craft.uiblock.CraftCancelButton
import com.norvavex.bronline.game.ui.craft.uiblock.CraftControlBlock
import com.norvavex.bronline.game.ui.craft.uiblock.CraftTimerBlock
import com.norvavex.bronline.game.ui.craft.uiblock.ProgressValue
import com.norvavex.bronline.game.ui.craft.uiblock.showProgress
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import app.model.ItemStatus

/**
 * Stateless entry point: every value comes from CraftViewModel state and every user action is
 * forwarded unchanged to a view model method (but the level-up panel, shown and hidden here).
 */
/** How much later each next recipe card turns over (chosen). */
private const val CARD_BLINK_STEP_MILLIS = 100L

@Composable
fun CraftScreen(){
    // The hint cards' gradient (the tree's layout: black_gray_blue fading out).
    val hintColors = listOf(colorResource(R.color.black_gray_blue), colorResource(R.color.black_gray_blue), Color.Transparent)
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition.
    val viewModel: CraftViewModel = viewModel()
    // Read as a plain value, so each emission recomposes the whole body.
    // collectAsStateWithLifecycle pauses collection below the STARTED state, and the last value
    // stays on screen meanwhile.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // The categories on the left; the tabs, the filter, info and close buttons, the recipes of the tab
    // shown, the main button and the master's level on the right (the tree's full layout,
    // showCraftScreen, names another state). The blocks carry the refs of the tree's layout that
    // the hints (CraftHintsLayout) hang on.
    Box(Modifier.fillMaxSize()) {
        // All refs are created up front so that a block declared earlier can link to one declared
        // later, for example the craft buttons ending at the filter button. The hint refs exist
        // even when hints are hidden and then simply receive no constraints.
        ConstraintLayout(Modifier.fillMaxSize().background(colorResource(R.color.black_gray_blue_2))) {
            val (blockSortButtonsRef, blockAnimButtonsRef, btnFilterRef, btnInfoRef, btnCloseRef, blockQueueRef) = createRefs()
            val (dividerComponentsRef, blockButtonsRef, blockLevelRef) = createRefs()
            val (hintFilterRef, hintCategoriesRef, hintMenuRef, hintMasterRef, hintQueueRef, hintStorageRef, hintIngredientsRef) = createRefs()
            // Pinned to the top-start corner. Its end edge is the left boundary for the buttons,
            // the recipe row, the divider and the bottom column.
            drawCategoryList(
                modifier = Modifier.constrainAs(blockSortButtonsRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                categories = state.categories,
                onArrowBottomClick = { },
                onArrowTopClick = { },
                onCategoryClick = { category, index -> viewModel.onCategoryClick(index, category) },
            )
            // Stretched by fillToConstraints between the category list and the filter button. The
            // craft tab is enabled only while availability.hasNewElements is set, the stash tab
            // only while stashElements has entries, and each tab switches work mode.
            drawCraftButtons(
                modifier = Modifier.constrainAs(blockAnimButtonsRef) {
                    start.linkTo(blockSortButtonsRef.end)
                    end.linkTo(btnFilterRef.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                currentScreen = state.workMode,
                craftText = null,
                stashText = state.stashCount.toString(),
                progressText = state.progressCount.toString(),
                showProgressSelectedColor = true,
                craftButtonEnable = state.availability.hasNewElements,
                stashButtonEnable = state.stashElements.isNotEmpty(),
                onButtonCraftClick = { viewModel.onWorkModeClick(WorkMode.CRAFT) },
                onButtonStashClick = { viewModel.onWorkModeClick(WorkMode.STASH) },
                onButtonProgressClick = { viewModel.onWorkModeClick(WorkMode.PROGRESS) },
            )
            // The filter button, marked while a filter is checked.
            Box(
                Modifier
                    .constrainAs(btnFilterRef) {
                        end.linkTo(btnInfoRef.start)
                        centerVerticallyTo(blockAnimButtonsRef)
                    }
                    .size(dimensionResource(R.dimen._30wdp))
                    .clickable(onClickLabel = stringResource(R.string.common_filter)) { viewModel.onFilterButtonShowOrApplyClick() },
            ) {
                // FilterIconContent returns a composable object that the trailing () draws at
                // once. It receives a colour resource id rather than a Color, so the icon resolves
                // the colour itself.
                FilterIconContent(if (state.isFilterButtonEnabled) R.color.red else R.color.white)()
            }
            // InfoButtonClickAction wraps the view-model call so it can be passed directly as the
            // click lambda.
            Icon(
                Icons.Filled.Info,
                contentDescription = stringResource(R.string.craft_hints),
                modifier = Modifier
                    .constrainAs(btnInfoRef) {
                        end.linkTo(btnCloseRef.start)
                        centerVerticallyTo(blockAnimButtonsRef)
                    }
                    .clickable(onClick = InfoButtonClickAction { viewModel.onInfoButtonClick() }),
                tint = colorResource(R.color.white),
            )
            // Close is anchored to the parent's end, info to close's start and filter to info's
            // start. The top-right controls therefore chain right to left, all centred on the
            // craft buttons' row.
            Icon(
                Icons.Filled.Close,
                contentDescription = stringResource(R.string.common_close),
                modifier = Modifier
                    .constrainAs(btnCloseRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(blockAnimButtonsRef)
                    }
                    .clickable { viewModel.onCloseClick() },
                tint = colorResource(R.color.white),
            )
            // The recipes of the tab: the queue's and the stash's on their tabs.
            Row(
                Modifier
                    .constrainAs(blockQueueRef) {
                        // Fills the space between the buttons' bottom and the divider's top, and
                        // between the category list and the parent's end. horizontalScroll lets
                        // cards wider than that space scroll sideways.
                        top.linkTo(blockAnimButtonsRef.bottom)
                        start.linkTo(blockSortButtonsRef.end)
                        end.linkTo(parent.end)
                        bottom.linkTo(dividerComponentsRef.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .horizontalScroll(rememberScrollState())
            ) {
                // Each card shows its item once it has folded over, the selected one at once.
                state.displayedElements.forEachIndexed { index, element ->
                    CraftElementBlock(
                        modifier = Modifier.clickable { viewModel.onElementClick(element) },
                        craftElement = element,
                        selected = element.id == state.selectedElement.id,
                        blink = index * CARD_BLINK_STEP_MILLIS,
                    )
                }
            }
            val progressRef = createRef()
            // A top barrier sits at the highest top edge among the bottom column, the level badge
            // and the progress row. The divider rests just above whichever of the three reaches
            // highest, and the recipe row ends at the divider.
            val bottomBarrier = createTopBarrier(blockButtonsRef, blockLevelRef, progressRef)
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerComponentsRef) {
                    start.linkTo(blockSortButtonsRef.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(bottomBarrier)
                    width = Dimension.fillToConstraints
                },
                color = colorResource(R.color.white_50),
            )
            // Anchored bottom-start beside the category list. Which of its children appear depends
            // on the work mode.
            Column(
                Modifier.constrainAs(blockButtonsRef) {
                    start.linkTo(blockSortButtonsRef.end)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                // The chosen recipe's components: a tapped one shows its name and description.
                ShowIf(state.workMode == WorkMode.CRAFT) {
                    // Keyed on the selected element's id, so picking another recipe resets the
                    // choice to -1. getOrNull turns -1 into null, and no texts show until a
                    // component is tapped.
                    val chosenComponent = remember(state.selectedElement.id) { mutableStateOf(-1) }
                    state.selectedElement.components.getOrNull(chosenComponent.value)?.let { IngredientTexts(Modifier, it) }
                    Row {
                        // A tap passes true to choose that index and false to clear it. Only one
                        // index is held, so choosing another component replaces the previous one.
                        state.selectedElement.components.forEachIndexed { index, component ->
                            IngredientItem(
                                ingredient = component,
                                selected = index == chosenComponent.value,
                                onItemSelected = { chosenComponent.value = if (it) index else -1 },
                            )
                        }
                    }
                }
                // A production of the queue: the time left of the one being made, and its cancel
                // (the confirmation sends the cancel, dialog 2; chosen: the tree's control block is in no file).
                ShowIf(state.workMode == WorkMode.PROGRESS && state.selectedElement.status in listOf(ItemStatus.IN_THE_QUEUE, ItemStatus.IN_THE_PIPELINE)) {
                    Column(Modifier.width(dimensionResource(R.dimen._195wdp))) {
                        // The timer row appears only when timeLeft is non-null. The cancel button
                        // shows either way.
                        state.selectedElement.timeLeft?.let { time ->
                            Box(Modifier.height(dimensionResource(R.dimen._30wdp))) { CraftTimerBlock(time) }
                        }
                        CraftCancelButton {
                            // The dialog at the end of CraftScreen shows for any non-zero dialog
                            // type, and its apply button then calls onDialogConfirmationClick.
                            viewModel.showDialog(2, state.selectedElement.item.name, state.selectedElement.serverId)
                        }
                    }
                }
                // The tree's control block under the components (CraftScreenContent's order): the amount
                // between minus and plus, weight, price, time and the main button.
                ShowIf(state.workMode == WorkMode.CRAFT) {
                    val element = state.selectedElement
                    // Minus is enabled while count > 1 and plus while count < maxCount. With count
                    // 1 and max 5, only plus works; at count 5, only minus. The price turns red
                    // when hasEnoughMoney is false.
                    CraftControlBlock(
                        typeOfControlBlock = 1,
                        selectedValueOfItem = element.count,
                        maxValueOfItems = state.craftInfo.maxCount,
                        selectedWeight = element.weight.toString(),
                        craftingPrice = element.cost.toString(),
                        craftingTimer = element.craftTime,
                        isEnabledMinus = element.count > 1,
                        isEnabledPlus = element.count < state.craftInfo.maxCount,
                        isLowLevel = state.craftInfo.isLevelTooLow,
                        textMoneyColor = if (state.craftInfo.hasEnoughMoney) R.color.white else R.color.red,
                        textSelectedValueOfItemColor = R.color.white,
                        buttonAlpha = 1f,
                        textCurrentValueOfItems = 1f,
                        isEnabled = element.isEnabled,
                        onMinusClick = CraftMinusClickAction { viewModel.removeItemForCrafting() },
                        onPlusClick = CraftPlusClickAction { viewModel.addItemForCrafting() },
                        onMainButtonClick = { viewModel.onActionCraftingClick() },
                    )
                }
                // A separate block in craft mode, so the VIP text is placed under the control
                // block in the column.
                ShowIf(state.workMode == WorkMode.CRAFT) {
                    Text(
                        text = stringResource(R.string.craft_is_with_vip_platinum),
                        color = colorResource(R.color.white),
                        modifier = Modifier.background(colorResource(R.color.red)).clickable(onClick = VipClickWrapper { viewModel.onVipClick() }),
                    )
                }
                // In stash mode only, the take button calls getOrAddElementForStorage on the view
                // model.
                ShowIf(state.workMode == WorkMode.STASH) {
                    Text(
                        text = stringResource(R.string.common_take),
                        color = colorResource(R.color.white),
                        modifier = Modifier.background(colorResource(R.color.dark_green)).clickable { viewModel.getOrAddElementForStorage() },
                    )
                }
            }
            // The queue's and the stash's fullness over the level (the tree's layout's progress row).
            Row(
                Modifier.constrainAs(progressRef) {
                    // Anchored to the parent's end directly above the level badge, so it moves up
                    // if the badge grows.
                    end.linkTo(parent.end)
                    bottom.linkTo(blockLevelRef.top)
                }
            ) {
                showProgress(state.progressCount, state.maxProgressCount, R.color.light_blue, state.hasQueue)
                // The last argument is true only when maxStashCount ≥ 1 and stashCount ≥
                // maxStashCount. With max 10 and count 10 it is true. With max 0 the range
                // 1..count never contains 0, so it stays false.
                ProgressValue(state.stashCount, state.maxStashCount, R.color.green, state.maxStashCount in 1..state.stashCount)
            }
            // The master's level (no packet carries the progress to the next level: the bar stays
            // empty below the last level).
            CraftLevelBadge(
                modifier = Modifier.constrainAs(blockLevelRef) {
                    // Pinned to the bottom-end corner. Both the progress row and the barrier above
                    // depend on its top edge.
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                level = state.selectedLevel,
                progress = 0,
            )
            // Built anew on each recomposition and invoked inside the ConstraintLayout content, so
            // this is the layout's scope and the hint cards share its refs. Both gradients come
            // from hintColors.
            ShowIf(state.isNeedToShowHints) {
                CraftHintsLayout(
                    constraintScope = this,
                    hintFilterRef = hintFilterRef,
                    btnFilterRef = btnFilterRef,
                    horizontalBrushForHint = Brush.horizontalGradient(hintColors),
                    hintCategoriesRef = hintCategoriesRef,
                    blockSortButtonsRef = blockSortButtonsRef,
                    hintMenuRef = hintMenuRef,
                    blockAnimButtonsRef = blockAnimButtonsRef,
                    margin30wdp = dimensionResource(R.dimen._30wdp),
                    hintMasterRef = hintMasterRef,
                    hintQueueRef = hintQueueRef,
                    margin9wdp = dimensionResource(R.dimen._9wdp),
                    blockLevelRef = blockLevelRef,
                    verticalBrushForHint = Brush.verticalGradient(hintColors),
                    blockQueueRef = blockQueueRef,
                    margin47wdp = dimensionResource(R.dimen._47wdp),
                    hintStorageRef = hintStorageRef,
                    margin55wdp = dimensionResource(R.dimen._55wdp),
                    allElements = state.displayedElements,
                    hintIngredientsRef = hintIngredientsRef,
                    dividerComponentsRef = dividerComponentsRef,
                    verticalBrushForHintReversed = Brush.verticalGradient(hintColors.reversed()),
                )()
            }
        }
        // Placed in the outer Box after the ConstraintLayout, so it draws over the whole layout.
        // Its apply-or-hide callback is the same view-model call as the filter button.
        FilterListBlock(
            filterList = state.categoryFilterMenuItems,
            visible = state.isNeedToShowFilter,
            onResetClick = { viewModel.refreshFilter() },
            onApplyOrHideClick = { viewModel.onFilterButtonShowOrApplyClick() },
            onCheckBoxClick = { viewModel.checkFilter(it) },
        )
        // Composed after the filter list, so the hints content paints above both it and the
        // layout's hint cards.
        ShowIf(state.isNeedToShowHints) {
            CraftHintsContent(
                borderForButtonInfo = BorderStroke(dimensionResource(R.dimen._05wdp), colorResource(R.color.white)),
                onCloseHintsClick = CloseHintsClickHandler { viewModel.onCloseHintsClick() },
            )()
        }
    }
    // Shown while tutorialAttachments has entries. Closing it is left to the view model.
    ShowIf(state.tutorialAttachments.isNotEmpty()) {
        CraftTutorialDialog(state.tutorialAttachments) { viewModel.onCloseTutorial() }
    }
    // The master's level-up (chosen): shown when update 5 names a level ("lm") above the one it named
    // before, with the recipes of the new level.
    val isLevelUpVisible = remember { mutableStateOf(false) }
    // Stays null until the first selected level arrives, so the level seen on entry never opens
    // the panel.
    val knownLevel = remember { mutableStateOf<Int?>(null) }
    // Restarts whenever either key changes. Trace: the first level seen is 3, so knownLevel is
    // null, no panel opens and 3 is stored. A later 4 > 3 opens the panel. A later 2 opens nothing
    // but is stored. This state is lost if CraftScreen leaves composition.
    LaunchedEffect(state.isLevelSelected, state.selectedLevel) {
        if (state.isLevelSelected) {
            knownLevel.value?.let { if (state.selectedLevel > it) isLevelUpVisible.value = true }
            knownLevel.value = state.selectedLevel
        }
    }
    // Closing the panel only hides it locally; knownLevel keeps the level, so the same level does
    // not reopen it.
    ShowIf(isLevelUpVisible.value) {
        CraftLevelUpPanel(state.selectedLevel, state.levelItems) { isLevelUpVisible.value = false }
    }
    ShowIf(state.isBuyVipDialogVisible) {
        CraftSplitDialog(
            bitmap = null,
            onCloseSplitClick = { viewModel.onCloseSplitClick() },
            onBuyVipClick = { viewModel.onBuyVipClick() },
        )
    }
    // Type 0 means no dialog. The title is uppercased with Locale.ROOT, so the result does not
    // depend on the device language.
    if (state.dialogState.type != 0) {
        TwoButtonDialog(
            dialogTitle = stringResource(R.string.common_confirmation).uppercase(Locale.ROOT),
            firstButtonText = stringResource(R.string.common_cancel),
            secondButtonText = stringResource(R.string.common_apply),
            onFirstButtonClick = { viewModel.closeDialog() },
            onSecondButtonClick = { viewModel.onDialogConfirmationClick() },
        ) {
            // A missing extra shows as an empty text rather than failing.
            Text(text = state.dialogState.extra.orEmpty(), color = colorResource(R.color.white))
        }
    }
}

/**
 * Hosts the tree's level-up panel ([CraftMainContent]) over the screen. The arrows' release targets
 * and colours follow the list's scroll (chosen): the left one eases back 550 px, the right one on
 * 550 px, each dimmed while its end is reached.
 */
@Composable
private fun CraftLevelUpPanel(level: Int, elements: List<CraftElement>, onCloseClick: () -> Unit) {
    // The scroll state is passed to CraftMainContent as craftInfo, so the list there scrolls with
    // it and drives the effect below.
    val scrollState = rememberScrollState()
    val scrollOffset = remember { mutableStateOf(0L) }
    val dragOffset = remember { mutableStateOf(0L) }
    val leftArrowColor = remember { mutableStateOf(R.color.white_50) }
    val rightArrowColor = remember { mutableStateOf(R.color.white) }
    LaunchedEffect(scrollState) {
        // snapshotFlow emits whenever the value/max pair changes, and each emission rewrites all
        // four derived states together.
        snapshotFlow { scrollState.value to scrollState.maxValue }.collect { (value, max) ->
            scrollOffset.value = value - 1100L
            dragOffset.value = value.toLong()
            // The left arrow is dimmed at position 0 and the right arrow once value reaches max.
            // When max is 0, nothing scrolls and both are dimmed.
            leftArrowColor.value = if (value > 0) R.color.white else R.color.white_50
            rightArrowColor.value = if (value < max) R.color.white else R.color.white_50
        }
    }
    // Rebuilt on each recomposition from the current states and drawn by content() in the box
    // below. The tooltip state is remembered here, so it survives those rebuilds.
    val content = CraftMainContent(
        onCloseClick = onCloseClick,
        isTooltipVisible = remember { mutableStateOf(false) },
        borderStroke = Brush.horizontalGradient(listOf(colorResource(R.color.red), colorResource(R.color.total_black_70))),
        shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp)),
        craftLevel = level,
        coroutineScope = rememberCoroutineScope(),
        craftInfo = scrollState,
        scrollOffset = scrollOffset,
        accentColorState = leftArrowColor,
        craftElements = elements,
        dragOffsetState = dragOffset,
        arrowColorState = rightArrowColor,
    )
    // Centres the panel over a full-screen dim layer.
    Box(
        Modifier.fillMaxSize().background(colorResource(R.color.total_black_70)).noRippleClickable(true) { },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
