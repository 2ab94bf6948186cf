package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import java.util.Locale

/**
 * Stateless entry point: every value comes from CraftViewModel state and every user action is
 * forwarded unchanged to a view model method.
 */
@Composable
fun CraftScreen(){
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes.
    val viewModel: CraftViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED. Reading .value here makes the whole
    // screen recompose on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Total and remaining durations use yellow_orange when their highlight flag is set and
    // dark_green otherwise; the raw flags are passed alongside the colours.
    showCraftScreen(
        mode = state.mode,
        background = state.background,
        iconBitmap = state.icon.first,
        iconName = state.icon.second,
        subtitle = state.subtitle,
        hint = state.hint,
        header = state.header,
        firstColumn = state.flags.first,
        secondColumn = state.flags.second,
        thirdColumn = state.flags.third,
        isWithWheel = state.isWithWheel,
        isIngredientsWithWheel = state.isIngredientsWithWheel,
        isAnimEnabled = state.isAnimEnabled,
        isHintExist = state.isHintExist,
        isEmpty = state.isEmpty,
        countWithWheel = state.countWithWheel,
        ingredientCountWithWheel = state.ingredientCountWithWheel,
        leftViewWeightWithWheel = state.leftViewWeightWithWheel,
        categories = state.categories,
        selectedElement = state.selectedElement,
        isFilterButtonClicked = state.isFilterButtonClicked,
        conditionFilterTemp = state.conditionFilterTemp,
        elements = state.elements,
        filters = state.filters,
        masters = state.settings.masters,
        storages = state.settings.storages,
        hintForId = state.settings.hintForId,
        storageTitle = state.settings.storageTitle,
        conditionTitle = state.settings.conditionTitle,
        masterLevel = state.settings.masterLevel,
        isTransportAvailable = state.settings.isTransportAvailable,
        isRankAvailable = state.settings.isRankAvailable,
        isCraftItemListShown = state.settings.isCraftItemListShown,
        allElementsCount = state.settings.allElementsCount,
        startCraftDuration = state.settings.startCraftDuration,
        percentComplete = state.settings.percentComplete,
        craftProgress = state.settings.craftProgress,
        craftAmount = state.craftAmount,
        durationHours = state.durationHours,
        remainDuration = state.remainDuration,
        neededDuration = state.neededDuration,
        durationMinutes = state.durationMinutes,
        durationSeconds = state.durationSeconds,
        colorTotal = if (state.isTotalHighlighted) R.color.yellow_orange else R.color.dark_green,
        colorRemain = if (state.isRemainHighlighted) R.color.yellow_orange else R.color.dark_green,
        isTotalHighlighted = state.isTotalHighlighted,
        isRemainHighlighted = state.isRemainHighlighted,
        footer = state.footer,
        visiblePosition = state.visiblePosition,
        onFilterButtonShowOrApplyClick = { viewModel.onFilterButtonShowOrApplyClick() },
        onFilterButtonHideClick = { viewModel.onFilterButtonHideClick() },
        onDonateClick = { viewModel.onDonateClick() },
        onShowMasterHire = { position, value -> viewModel.onShowMasterHire(position, value) },
        onMasterHire = { viewModel.onMasterHire() },
        onCreateCustomMaster = { viewModel.onCreateCustomMaster() },
        onMasterCamera = { viewModel.onMasterCamera() },
        onCancelAnotherCustomMaster = { viewModel.onCancelAnotherCustomMaster() },
        onChatSuccess = { viewModel.onChatSuccess() },
        onIncreaseDurationClick = { viewModel.onIncreaseDurationClick() },
        onCreate = { viewModel.onCreate(it) },
        onStartCraftClick = { viewModel.onStartCraftClick() },
        onCancelCraftClick = { viewModel.onCancelCraftClick() },
        onSetCategoryItems = { viewModel.onSetCategoryItems(it) },
        onHintNumberCraftClick = { viewModel.onHintNumberCraftClick() },
        onHintAllIngredientsClick = { viewModel.onHintAllIngredientsClick() },
        onElectricBlock = { viewModel.onElectricBlock() },
        onFractionDataBlock = { viewModel.onFractionDataBlock() },
        onKraftyItemsBlock = { viewModel.onKraftyItemsBlock() },
        onServerClick = { viewModel.onServerClick() },
        onElementClick = { viewModel.onElementClick(it) },
    )
    // The three dialog flags are checked independently, so several dialogs can be shown at once if
    // more than one flag is true.
    if (state.isElementsDialogShown) {
        CraftElementsDialog(
            count = state.craftAmount,
            items = state.dialogElements,
            onDismiss = { viewModel.onCloseTutorial() }
        )
    }
    if (state.isConfirmShown) {
        // Locale.ROOT keeps the uppercased title independent of the device language, for example
        // the Turkish dotted and dotless i.
        TwoButtonDialog(
            title = stringResource(R.string.common_confirmation).uppercase(Locale.ROOT),
            alpha = 1f,
            onConfirmClick = { viewModel.onConfirmDialog() },
            onDismiss = { viewModel.onConfirmNotAble() }
        ) {
            // The dialog body is the craft panel rendered from the same state snapshot as the
            // screen behind it.
            CraftPanelContent(state)
        }
    }
    if (state.isTutorialOpen) {
        CraftTutorialDialog(
            items = state.tutorialItems,
            onDismiss = {viewModel.onHideTutorial() }
        )
    }
}
