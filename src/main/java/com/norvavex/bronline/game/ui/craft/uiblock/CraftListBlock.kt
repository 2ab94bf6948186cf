/*
 * Shows craft elements in a lazy column with a scrollbar beside it and, on some screens, a text
 * button at the bottom. Selection, scroll position, last screen and last list size are remembered
 * across recompositions and shared between a launched effect and the list builder. Whenever the
 * list changes, the effect resets selection and scroll if the screen or size differs from what it
 * last saw. It then reports the selected element through onItemClick.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.model.WorkMode
import app.res.ColorRes
import app.res.DimenIds
import app.ui.buttons.showTextButton as TextButton
import craftmodel.CraftElement
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState as ScrollBarWithButtons
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults

/**
 * Доля высоты, которую занимает полоса прокрутки
 */
private const val FRACTION = 0.99f

@Composable
fun CraftScreenContent(
    modifier: Modifier,
    currentScreen: WorkMode,
    allElements: List<CraftElement>,
    onItemClick: (CraftElement) -> Unit,
    buttonWithLineText: String,
    onButtonGetAllOrAddClick: () -> Unit,
    isNeedToDeleteElement: (CraftElement) -> Boolean,
) {

    // Shared with CraftVerticalListBuilder; starts at 0 and is set back to 0 on a reset.
    val selectedIndex = remember { mutableIntStateOf(0) }

    val scrollState: LazyListState = rememberLazyListState()

    // Remembered without keys, so it keeps the first size until the effect updates it; together
    // with the next state it detects a change of size or screen.
    val elementsListSize = remember { mutableIntStateOf(allElements.size) }

    val updateBlockScrollState = remember { mutableStateOf(currentScreen) }

    // Сброс выбора и прокрутки при смене экрана или размера списка
    LaunchedEffect(allElements) {
        // The effect restarts when allElements changes. Going from 5 to 8 elements on the same
        // screen triggers a reset, while another list of the same size on the same screen keeps
        // selection and scroll.
        if (updateBlockScrollState.value != currentScreen || elementsListSize.intValue != allElements.size) {
            updateBlockScrollState.value = currentScreen
            elementsListSize.intValue = allElements.size
            selectedIndex.intValue = 0
            scrollState.scrollToItem(0)
        }
        // Reported on every restart, whether or not a reset happened; on an empty list or an index
        // past the end, getOrNull gives null and nothing is reported.
        allElements.getOrNull(selectedIndex.intValue)?.let(onItemClick)
    }

    val colors = ScrollbarDefaults.scrollbarColors(
        Brush.horizontalGradient(
            listOf(
                colorResource(ColorRes.dark_gray_blue),
                Color.White,
            )
        ),
        Brush.horizontalGradient(
            listOf(
                colorResource(ColorRes.light_gray_blue_25),
                colorResource(ColorRes.black),
            )
        )
    )

    // Отступ снизу под кнопку зависит от текущего экрана
    val bottomPaddingResId = remember(currentScreen) {
        // Recomputed when currentScreen changes, since it is the remember key; STASH and PROGRESS
        // reserve _30wdp, the same dimension as the button height, and other screens keep _3wdp.
        derivedStateOf {
            if (currentScreen == WorkMode.STASH || currentScreen == WorkMode.PROGRESS) {
                DimenIds._30wdp
            } else {
                DimenIds._3wdp
            }
        }
    }

    /**
     * Список предметов с полосой прокрутки справа
     */
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimensionResource(bottomPaddingResId.value))
        ) {
            Row(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = scrollState
                ) {
                    // Applied to the LazyColumn scope via invoke(this), with the same selected
                    // index state that the effect resets.
                    CraftVerticalListBuilder(
                        elements = allElements,
                        currentScreen = currentScreen,
                        onItemClick = onItemClick,
                        isNeedToDeleteElement = { isNeedToDeleteElement(it) },
                        selectedIndexState = selectedIndex
                    ).invoke(this)
                }

                // shows a bar to indicate the scroll position
                ScrollBarWithButtons(
                    state = scrollState,
                    modifier = Modifier
                        .width(dimensionResource(DimenIds._3wdp))
                        .fillMaxHeight(FRACTION),
                    style = colors
                )
            }
        }

        /**
         * Кнопка под списком: в STASH при непустом списке и в PROGRESS
         */
        if (currentScreen == WorkMode.STASH && allElements.isNotEmpty() ||
            currentScreen == WorkMode.PROGRESS
        ) {
            // Aligned to the outer box's bottom center, inside the padding the inner box leaves;
            // in STASH with an empty list the padding stays but no button shows.
            TextButton(
                modifier = Modifier
                    .width(dimensionResource(DimenIds._157wdp))
                    .height(dimensionResource(DimenIds._30wdp))
                    .align(Alignment.BottomCenter),
                backgroundColorRes = ColorRes.dark_medium_green,
                textButton = buttonWithLineText,
                onButtonClick = { onButtonGetAllOrAddClick() },
            )
        }
    }
}
