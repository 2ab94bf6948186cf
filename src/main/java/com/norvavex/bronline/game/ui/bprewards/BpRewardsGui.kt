/*
 * Connects the season-pass reward shop to BpRewardsViewModel: it collects the view model's UI
 * state, maps its fields onto the screen's parameters and sends each user action to a view model
 * method. While the state asks for it, the function also shows the confirmation dialog with the
 * price on top.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.bprewards.BpRewardsViewModel

/** The season-pass reward shop (screen 74) bound to its view model: [BpRewardsScreen] and its confirmation dialog. */
@Composable
fun BpRewardsGui(vm: BpRewardsViewModel = viewModel()) {
    // collectAsState recomposes this function each time the view model emits a new state.
    val state by vm.uiState.collectAsState()
    val items = state.pageState.items
    // The tutorial flag drives both isSelected (hint rows, close-info label) and isLocked (filters
    // off). The grid has three columns, and rowCount is the integer quotient, so 9 items give 3
    // rows. A card click reports an index, and getOrNull drops -1 or any index past the list's
    // end, so no view model call happens for those.
    BpRewardsScreen(
        isLoading = state.isLoading,
        dustBitmap = state.refreshIcon,
        annotatedText = AnnotatedString(state.filterInfo.pageTitle),
        listWithItems = items,
        listOfAlarmsForButtons = emptyList(),
        isSelected = state.isTutorial,
        tier = state.filterState,
        isLocked = state.isTutorial,
        isExpanded = !state.isLoading,
        columns = 3,
        rowCount = items.size / 3,
        imagesForFilterList = state.filterButtons,
        topHintsList = state.filterNames,
        bottomHintsList = state.filterNamesSecond,
        onItemsRequested = vm::onItemsRequested,
        onItemClick = { _, _, _, index -> items.getOrNull(index)?.let(vm::onItemClick) },
        onStartFilterButtonPressed = vm::onFilterPressed,
        onButtonCasesPressed = vm::onButtonCasesPressed,
        onInfoClick = { vm.onInfoClick(true) },
        onCloseInfoClick = { vm.onInfoClick(false) },
        onButtonUpdateTanpinClicked = vm::onUpdateTanpinClick,
        onCloseClick = vm::onCloseClick,
    )
    if (state.isDialogVisible) {
        // Because it is remembered inside the if, this bitmap holder starts as null each time the
        // dialog appears and is dropped when the dialog closes.
        val image = remember { mutableStateOf<Bitmap?>(null) }
        // ConfirmationDialogContent returns a composable that is invoked at once; a missing price
        // or title falls back to empty text.
        ConfirmationDialogContent(
            onConfirmClick = vm::onDialogYesClick,
            onDismissClick = vm::onDialogNoClick,
            isDismissible = state.isDialogConfirm,
            contentParams = state.dialogPrice ?: AnnotatedString(""),
            title = state.dialogTitle.orEmpty(),
            dialogState = image,
        )()
    }
}
