/*
 * Lays out the crafting screen as the body of a ConstraintLayout and keeps almost no state of its
 * own: items, texts, colours, margins and click handlers all arrive as parameters, and taps are
 * passed back through the callbacks. Each pass marks the content tracker, resets the scope, and
 * creates the references in a fixed order. It then constrains the title, category column, element
 * list, info and control blocks, component row with its tooltip, progress bars, level badge,
 * filter button and list, mode buttons and hint overlays. Afterwards it compares the scope's
 * helpers hash with the value saved before the reset. The only state kept here is the remembered
 * tooltip data for the selected element's components, plus the caller-owned tooltip and stash
 * flags it reads and writes.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.buttons.showPanel as GradientPanel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf as showOrHide
import com.norvavex.bronline.game.ui.craft.uiblock.drawCraftButtons as CraftButtonsPanel
import com.norvavex.bronline.game.ui.craft.uiblock.drawCategoryList as CraftCategoryList
import com.norvavex.bronline.game.ui.craft.uiblock.CraftControlBlock
import com.norvavex.bronline.game.ui.craft.uiblock.CraftInfoBlock
import com.norvavex.bronline.game.ui.craft.uiblock.CraftLevelBadge
import com.norvavex.bronline.game.ui.craft.uiblock.CraftScreenContent as CraftListBlock
import com.norvavex.bronline.game.ui.craft.uiblock.showProgress as CraftQueueProgress
import com.norvavex.bronline.game.ui.craft.uiblock.ProgressValue as CraftStorageProgress
import com.norvavex.bronline.game.ui.craft.uiblock.FilterListBlock
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.delay
import app.model.WorkMode
import craftmodel.CraftElement
import craftmodel.CraftCategory
import ed.FilterCheckBox
import ed.FilterItem
import androidx.compose.ui.unit.sp
import app.ui.theme.MontserratTextStyles

/**
 * Works as the content of a ConstraintLayout whose scope, tracker and helper callback are passed
 * in. The suppression lets it use members of ConstraintLayoutScope that are not public, such as
 * reset and helpersHashCode. Every child is placed by linking its reference to the parent or to
 * other references, so a reference moved or removed here changes the position of every block
 * anchored to it.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun CraftScreenContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    margin8wdp: Dp,
    margin98wdp: Dp,
    titleIcon: Bitmap?,
    allElements: List<CraftElement>,
    textForEmptyList: Int,
    margin47wdp: Dp,
    selectedElement: CraftElement,
    isWithVIP: Boolean,
    onVipClick: () -> Unit,
    margin9wdp: Dp,
    margin72wdp: Dp,
    titleText: String,
    margin23wdp: Dp,
    margin35wdp: Dp,
    onCloseClick: () -> Unit,
    margin17wdp: Dp,
    onInfoButtonClick: () -> Unit,
    isNeedToShowHints: Boolean,
    margin16wdp: Dp,
    categories: List<CraftCategory>,
    onArrowBottomClick: () -> Unit,
    onArrowTopClick: () -> Unit,
    onCategoryClick: (CraftCategory, Int) -> Unit,
    margin22wdp: Dp,
    margin6wdp: Dp,
    levelOfSkill: Int,
    percentOfSkill: Int,
    brushForBtnFilter: Brush,
    isNeedToShowFilterButton: Boolean,
    onFilterButtonShowOrApplyClick: () -> Unit,
    isWithIndicationFilter: Boolean,
    currentScreen: WorkMode,
    craftIconAlarmText: String,
    stashIconAlarmText: String,
    progressIconAlarmText: String,
    isButtonsExpanded: Boolean,
    isWithIndicationCraft: Boolean,
    isWithIndicationStash: Boolean,
    onButtonCraftClick: () -> Unit,
    onButtonStashClick: () -> Unit,
    onButtonProgressClick: () -> Unit,
    isStashScreen: MutableState<Boolean>,
    typeOfControlBlock: Int,
    selectedValueOfItem: Int,
    maxValueOfItems: Int,
    selectedWeight: String,
    craftingPrice: String,
    craftingTimer: Int,
    isEnabledMinus: Boolean,
    isEnabledPlus: Boolean,
    isLowLevel: Boolean,
    textMoneyColor: Int,
    textSelectedValueOfItemColor: Int,
    buttonAlpha: Float,
    textCurrentValueOfItems: Float,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    onMainButtonClick: () -> Unit,
    selectCraftElement: (CraftElement) -> Unit,
    buttonWithLineText: String,
    getOrAddElementForStorage: () -> Unit,
    isNeedToDeleteElement: (CraftElement) -> Boolean,
    horizontalBrushForHint: Brush,
    margin30wdp: Dp,
    verticalBrushForHint: Brush,
    margin55wdp: Dp,
    verticalBrushForHintReversed: Brush,
    dividerColor: Int,
    isNeedShowTooltip: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    quantityInQueue: Int,
    queueMax: Int,
    prodProgressBarThumbColor: Int,
    isQueueFilled: Boolean,
    quantityInStorage: Int,
    storageMax: Int,
    stashProgressBarThumbColor: Int,
    isStorageFilled: Boolean,
    iconColorFilterButton: Int,
    filterList: List<FilterItem>,
    isNeedToShowFilter: Boolean,
    onRefreshFilterButtonClick: () -> Unit,
    onFilterCheckboxClick: (FilterCheckBox) -> Unit,
    borderForButtonInfo: BorderStroke,
    onCloseHintsClick: () -> Unit
) {
    // Written on every pass over this body, before any reference is rebuilt, so that code
    // observing the tracker state can respond when this content composes again.
    contentTracker.value = Unit
    // The hash is read before reset so it can be compared at the end, once this pass has
    // registered its own helpers.
    val previousHelpersHashCode = scope.helpersHashCode
    // Clears what the last pass registered, so the createRefs calls below hand out references in
    // the same order each time.
    scope.reset()
    scope.apply {
        // The references are split across two createRefs calls because destructuring the result
        // has a limit on how many components it offers. The position of a name in these lists
        // decides which reference it receives.
        val (
            filterButtonRef, filterIndicatorRef, titleIconRef, titleTextRef, categoriesRef,
            listRef, levelRef, progressRef, closeButtonRef, infoBlockRef,
            componentsTitleRef, componentsRef, dividerRef, controlBlockRef, infoButtonRef
        ) = createRefs()
        val (
            filterListRef, craftButtonsRef, hintFilterRef, hintCategoriesRef, hintButtonsRef,
            hintLevelRef, hintProgressRef, hintListRef, hintComponentsRef, bottomSpaceRef,
            emptyTextRef, emptyDividerRef, tooltipRef
        ) = createRefs()
        // Icon
        showBitmap(
            bitmap = titleIcon, modifier = Modifier
                .constrainAs(titleIconRef) {
                    // The icon is placed by fixed margins from the parent's top-left corner rather
                    // than relative to the title beside it.
                    start.linkTo(parent.start, margin8wdp)
                    top.linkTo(parent.top, margin98wdp)
                }
                .width(dimensionResource(R.dimen._30wdp))
                .height(dimensionResource(R.dimen._30wdp))
                .padding(dimensionResource(R.dimen._1wdp)),
            colorFilter = ColorFilter.tint(colorResource(R.color.white))
        )

        // With no elements there is nothing to describe, so a caption and a vertical divider
        // replace the info block, divider and control block. Their references are then never
        // constrained in this pass.
        if (allElements.isEmpty()) {
            Text(
                modifier = Modifier.constrainAs(emptyTextRef) {
                    // Sits just below the filter button and is centred across the width of the
                    // list column.
                    top.linkTo(filterButtonRef.bottom)
                    start.linkTo(listRef.start)
                    end.linkTo(listRef.end)
                },
                text = stringResource(textForEmptyList),
                style = MontserratTextStyles.captionSemiBold6(
                    R.dimen._12wdp,
                    colorResource(R.color.white_40)
                )
            )

            // Runs from the top of the list down to the top of the mode buttons, along the list's
            // right edge.
            VerticalDivider(
                modifier = Modifier
                    .constrainAs(emptyDividerRef) {
                        top.linkTo(listRef.top)
                        bottom.linkTo(craftButtonsRef.top)
                        start.linkTo(listRef.end)
                    }
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._50wdp))),
                thickness = dimensionResource(R.dimen._3wdp),
                color = colorResource(R.color.light_gray_blue_25)
            )
        } else {
            // On the stash screen the block is shown but disabled. The VIP selection comes from
            // isWithVIP, and taps are forwarded to onVipClick.
            CraftInfoBlock(
                modifier = Modifier.constrainAs(infoBlockRef) {
                    // Hangs 47wdp below the level badge and is right-aligned with the close
                    // button.
                    top.linkTo(levelRef.bottom, margin47wdp)
                    end.linkTo(closeButtonRef.end)
                },
                selectedElement = selectedElement,
                selected = isWithVIP,
                enabled = !isStashScreen.value,
                onVipClick = { onVipClick() }
            )
            // divider
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef) {
                    // Spans the same width as the components title row and sits 9wdp below the
                    // component icons.
                    top.linkTo(componentsRef.bottom, margin9wdp)
                    start.linkTo(componentsTitleRef.start)
                    end.linkTo(componentsTitleRef.end)
                }
            )
            // control block: amount, price, timer and main button
            Box(
                modifier = Modifier
                    .constrainAs(controlBlockRef) {
                        // Held between the divider and the bottom spacer, to the right of the
                        // list, at a fixed height of 86wdp.
                        top.linkTo(dividerRef.bottom)
                        start.linkTo(listRef.end)
                        bottom.linkTo(bottomSpaceRef.top)
                    }
                    .height(dimensionResource(R.dimen._86wdp))
            ) {
                // The arguments are positional, so their order must follow the parameter order of
                // CraftControlBlock. Whether the selected element is enabled is read from the
                // element itself, not from a parameter.
                CraftControlBlock(
                    typeOfControlBlock,
                    selectedValueOfItem,
                    maxValueOfItems,
                    selectedWeight,
                    craftingPrice,
                    craftingTimer,
                    isEnabledMinus,
                    isEnabledPlus,
                    isLowLevel,
                    textMoneyColor,
                    textSelectedValueOfItemColor,
                    buttonAlpha,
                    textCurrentValueOfItems,
                    selectedElement.isEnabled,
                    { onMinusClick() },
                    { onPlusClick() },
                    { onMainButtonClick() }
                )
            }
        }
        // title text
        Text(
            text = titleText,
            style = MontserratTextStyles.titleSemiBold15().copy(fontSize = dimensionResource(R.dimen._16wsp).value.sp),
            modifier = Modifier.constrainAs(titleTextRef) {
                // The title's top is aligned with the filter button's top. Its font size takes the
                // numeric value of the _16wsp dimension and reuses it as sp, so a value of 16 dp
                // gives 16 sp.
                top.linkTo(filterButtonRef.top)
                start.linkTo(parent.start, margin72wdp)
            }
        )

        // list of craft elements
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen._261wdp))
                .constrainAs(listRef) {
                    // The list has a fixed width of 261wdp. Vertically it runs from 47wdp below
                    // the parent's top to the mode buttons, and it starts 23wdp right of the
                    // category column.
                    top.linkTo(parent.top, margin47wdp)
                    start.linkTo(categoriesRef.end, margin23wdp)
                    bottom.linkTo(craftButtonsRef.top)
                }
        ) {
            // CraftListBlock is an import alias for another function also named CraftScreenContent
            // in the uiblock package. The alias keeps it apart from the function being defined
            // here.
            CraftListBlock(
                modifier = Modifier.fillMaxSize(),
                currentScreen = currentScreen,
                allElements = allElements,
                onItemClick = selectCraftElement,
                buttonWithLineText = buttonWithLineText,
                onButtonGetAllOrAddClick = getOrAddElementForStorage,
                isNeedToDeleteElement = isNeedToDeleteElement
            )
        }

        //back button
        ClickAnimateBlock(
            modifier = Modifier
                .constrainAs(closeButtonRef) {
                    // The close button is 35wdp from the parent's top, and its end edge is tied to
                    // the end of the progress row.
                    top.linkTo(parent.top, margin35wdp)
                    end.linkTo(progressRef.end)
                }
                .size(dimensionResource(R.dimen._30wdp)),
            onClick = { onCloseClick() }
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        // GradientPanel is an alias of showPanel. The info button shares the close button's top
        // and sits 17wdp to its left.
        GradientPanel(modifier = Modifier
            .size(dimensionResource(R.dimen._30wdp))
            .constrainAs(infoButtonRef) {
                top.linkTo(closeButtonRef.top)
                end.linkTo(closeButtonRef.start, margin17wdp)
            }, onClick = {
            onInfoButtonClick()
        }) {
            // Has no content description, like the other icons on this screen.
            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
        }
        // hints over the screen blocks
        showOrHide(isNeedToShowHints) {
            Box(
                Modifier
                    .constrainAs(hintFilterRef) {
                        top.linkTo(filterButtonRef.bottom)
                        start.linkTo(filterButtonRef.start)
                    }
                    .background(horizontalBrushForHint)
            )
            Box(
                Modifier
                    .constrainAs(hintCategoriesRef) {
                        top.linkTo(categoriesRef.top)
                        start.linkTo(categoriesRef.end)
                    }
                    .background(horizontalBrushForHint)
            )
            Box(
                Modifier
                    .constrainAs(hintButtonsRef) {
                        bottom.linkTo(craftButtonsRef.top, margin30wdp)
                        start.linkTo(craftButtonsRef.start)
                    }
                    .background(horizontalBrushForHint)
            )
            Box(
                Modifier
                    .constrainAs(hintLevelRef) {
                        top.linkTo(levelRef.bottom, margin9wdp)
                        start.linkTo(levelRef.start)
                    }
                    .background(verticalBrushForHint)
            )
            Box(
                Modifier
                    .constrainAs(hintProgressRef) {
                        top.linkTo(progressRef.bottom, margin9wdp)
                        start.linkTo(progressRef.start, margin47wdp)
                    }
                    .background(verticalBrushForHint)
            )
            // The list and components hints are only added when there are elements, because the
            // components title they anchor to exists only in that case.
            if (allElements.isNotEmpty()) {
                Box(
                    Modifier
                        .constrainAs(hintListRef) {
                            top.linkTo(parent.top, margin55wdp)
                            start.linkTo(parent.start, margin47wdp)
                        }
                        .background(verticalBrushForHint)
                )
                Box(
                    Modifier
                        .constrainAs(hintComponentsRef) {
                            top.linkTo(componentsTitleRef.bottom)
                            start.linkTo(componentsTitleRef.start)
                        }
                        .background(verticalBrushForHintReversed)
                )
            }
        }
        // Categories
        CraftCategoryList(
            modifier = Modifier
                .width(dimensionResource(R.dimen._36wdp))
                .constrainAs(categoriesRef) {
                    // The category column is 36wdp wide and stretches between 16wdp below the
                    // filter button and 35wdp above the mode buttons.
                    top.linkTo(filterButtonRef.bottom, margin16wdp)
                    bottom.linkTo(craftButtonsRef.top, margin35wdp)
                    start.linkTo(filterButtonRef.start)
                },
            categories = categories,
            onArrowBottomClick = { onArrowBottomClick() },
            onArrowTopClick = { onArrowTopClick() },
            onCategoryClick = { category, index -> onCategoryClick(category, index) }
        )
        // components of the selected element
        if (allElements.isNotEmpty()) {
            Row(
                modifier = Modifier.constrainAs(componentsTitleRef) {
                    top.linkTo(infoBlockRef.bottom, margin22wdp)
                    start.linkTo(infoBlockRef.start)
                    end.linkTo(closeButtonRef.end)
                    bottom.linkTo(componentsRef.top)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights 1, 1.1 and 1 share the row's width. At 310 units wide, each divider
                // gets 100 and the caption gets 110.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = dimensionResource(R.dimen._1wdp),
                    color = colorResource(dividerColor)
                )
                Text(
                    text = stringResource(R.string.craft_components),
                    modifier = Modifier.weight(1.1f),
                    textAlign = TextAlign.Center,
                    style = MontserratTextStyles.captionSemiBold6(R.dimen._15wdp)
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = dimensionResource(R.dimen._1wdp),
                    color = colorResource(dividerColor)
                )
            }
            // Holds the component list seen on the last pass, so a switch to another element can
            // be detected. It is kept across passes only while this branch stays composed, and
            // starts again from the current element if the list empties and refills.
            val previousComponents = remember { mutableStateOf(selectedElement.components) }
            // The value -1 means no component has been tapped yet. getOrNull then returns null, so
            // the tooltip box stays empty.
            val selectedComponentIndex = remember { mutableIntStateOf(-1) }
            // Keyed on the index and the tooltip visibility, so the 3-second countdown restarts
            // when a different component is tapped or the tooltip is shown again. It also runs
            // once on entering composition.
            LaunchedEffect(selectedComponentIndex.intValue, isNeedShowTooltip.value) {
                // Trace: a tap at time t sets the flag to true, which changes a key and restarts
                // the wait. At t+3s the flag becomes false, the key changes again and the effect
                // waits once more. After that, writing false again does not change the key.
                delay(3_000L)
                isNeedShowTooltip.value = false
            }
            // Guards the indexing below. For an empty list lastIndex would be -1, and reading
            // index -1 would throw.
            if (selectedElement.components.isNotEmpty()) {
                // another element was selected: hide the tooltip of the previous one
                if (selectedElement.components != previousComponents.value) {
                    // The check above compares the lists by equality, so switching to another
                    // element with an equal component list keeps the tooltip open.
                    previousComponents.value = selectedElement.components
                    isNeedShowTooltip.value = false
                }
                Row(
                    modifier = Modifier
                        .constrainAs(componentsRef) {
                            top.linkTo(componentsTitleRef.bottom)
                            start.linkTo(bottomSpaceRef.start)
                        }
                        .height(dimensionResource(R.dimen._64wdp))
                ) {
                    // Only the last item is left out of the loop, so that it alone has no end
                    // padding. With three components, 0 and 1 are padded and 2 is not. With one
                    // component the loop runs zero times.
                    val lastIndex = selectedElement.components.size - 1
                    for (index in 0 until lastIndex) {
                        // A tap shows the tooltip and records the index. If that index differs
                        // from the last one, the three-second countdown restarts.
                        CraftComponentItem(
                            modifier = Modifier.padding(end = dimensionResource(R.dimen._25wdp)),
                            component = selectedElement.components[index],
                            isNeedShowTooltip = isNeedShowTooltip.value,
                            onClick = {
                                isNeedShowTooltip.value = true
                                selectedComponentIndex.intValue = index
                            }
                        )
                    }
                    CraftComponentItem(
                        component = selectedElement.components[lastIndex],
                        isNeedShowTooltip = isNeedShowTooltip.value,
                        onClick = {
                            isNeedShowTooltip.value = true
                            selectedComponentIndex.intValue = lastIndex
                        }
                    )
                }
                // The tooltip sits directly above the component row and closes when tapped.
                // Passing indication as null suppresses any press feedback, and the interaction
                // source belongs to the caller.
                showOrHide(isNeedShowTooltip.value) {
                    Box(
                        modifier = Modifier
                            .constrainAs(tooltipRef) {
                                bottom.linkTo(componentsRef.top)
                                start.linkTo(componentsRef.start)
                                end.linkTo(bottomSpaceRef.end)
                            }
                            .clickable(interactionSource = interactionSource, indication = null) {
                                isNeedShowTooltip.value = false
                            }
                    ) {
                        // The index is not reset when another element is selected, so it can point
                        // past a shorter list. For example, index 3 on a two-item list gives null
                        // and nothing is drawn.
                        selectedElement.components.getOrNull(selectedComponentIndex.intValue)?.let { component ->
                            CraftComponentTooltip(component = component)
                        }
                    }
                }
            }
        }
        // queue and storage fullness
        Row(
            modifier = Modifier
                .width(dimensionResource(R.dimen._170wdp))
                .height(dimensionResource(R.dimen._14wdp))
                .constrainAs(progressRef) {
                    // The row is 170wdp wide and 14wdp high, sits level with the badge and extends
                    // to the close button's end. Its two bars are 10wdp apart.
                    top.linkTo(levelRef.top)
                    start.linkTo(levelRef.end)
                    end.linkTo(closeButtonRef.end)
                },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._10wdp))
        ) {
            // Both are import aliases. Each takes the current count, the maximum, the thumb colour
            // and a full flag, in that order.
            CraftQueueProgress(quantityInQueue, queueMax, prodProgressBarThumbColor, isQueueFilled)
            CraftStorageProgress(quantityInStorage, storageMax, stashProgressBarThumbColor, isStorageFilled)
        }
        // level
        CraftLevelBadge(
            modifier = Modifier.constrainAs(levelRef) {
                // The level badge sits 6wdp under the title and starts at the list's right edge,
                // like the info and control blocks.
                top.linkTo(titleTextRef.bottom, margin6wdp)
                start.linkTo(listRef.end)
            },
            level = levelOfSkill,
            progress = percentOfSkill
        )

        // filter button
        GradientPanel(
            modifier = Modifier
                .size(dimensionResource(R.dimen._30wdp))
                .constrainAs(filterButtonRef) {
                    // The filter button is pinned near the top-left corner. It shows as pressed
                    // while isNeedToShowFilterButton is set, and it shares its callback with the
                    // filter list's apply-or-hide action.
                    top.linkTo(parent.top, margin8wdp)
                    start.linkTo(parent.start, margin35wdp)
                },
            brush = brushForBtnFilter,
            pressed = isNeedToShowFilterButton,
            onClick = { onFilterButtonShowOrApplyClick() }
        ) {
            Icon(
                imageVector = Icons.Filled.List,
                contentDescription = null,
                tint = colorResource(iconColorFilterButton)
            )
        }
        // A small marker is pinned to the filter button's top-end corner while
        // isWithIndicationFilter is set.
        showOrHide(isWithIndicationFilter) {
            Box(
                Modifier.constrainAs(filterIndicatorRef) {
                    top.linkTo(filterButtonRef.top)
                    end.linkTo(filterButtonRef.end)
                }
            )
        }

        // The panel is pinned 8wdp above the parent's bottom, 35wdp in from its start. The
        // indication flags are passed as the craft and stash enable arguments, and
        // isButtonsExpanded drives the progress button's selected colour.
        CraftButtonsPanel(modifier = Modifier.constrainAs(craftButtonsRef) {
            bottom.linkTo(parent.bottom, margin8wdp)
            start.linkTo(parent.start, margin35wdp)
        }, currentScreen = currentScreen, onButtonCraftClick = onButtonCraftClick,
            onButtonStashClick = onButtonStashClick,
            onButtonProgressClick = onButtonProgressClick,
            craftText = craftIconAlarmText,
            stashText = stashIconAlarmText,
            progressText = progressIconAlarmText,
            craftButtonEnable = isWithIndicationCraft,
            stashButtonEnable = isWithIndicationStash,
            showProgressSelectedColor = isButtonsExpanded)

        // An empty 100wdp spacer under the control block. It anchors the start of the component
        // row, the end of the tooltip and the bottom of the control block.
        Box(
            modifier = Modifier
                .constrainAs(bottomSpaceRef) {
                    start.linkTo(infoBlockRef.start)
                    top.linkTo(controlBlockRef.bottom, margin8wdp)
                }
                .height(dimensionResource(R.dimen._100wdp))
        )

        // Fills the parent's height at its right edge and aligns the list to the centre-end.
        // Whether the list is shown is left to FilterListBlock through its visible argument.
        Box(
            modifier = Modifier.constrainAs(filterListRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            contentAlignment = Alignment.CenterEnd
        ) {
            FilterListBlock(filterList = filterList, visible = isNeedToShowFilter,
                onResetClick = { onRefreshFilterButtonClick() },
                onApplyOrHideClick = { onFilterButtonShowOrApplyClick() },
                onCheckBoxClick = { onFilterCheckboxClick(it) })
        }

        // Composed last, so it is drawn above every other child. While hints are shown it covers
        // the whole screen, draws the given border and turns any tap into onCloseHintsClick.
        showOrHide(isNeedToShowHints) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(borderForButtonInfo, RectangleShape)
                    .clickable { onCloseHintsClick() }
            )
        }
    }
    // If this pass registered different helpers than the last one, the callback is scheduled
    // through SideEffect, so it runs only after this composition has been applied.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }

}
