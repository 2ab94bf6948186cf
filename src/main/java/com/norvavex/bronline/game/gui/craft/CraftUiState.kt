package com.norvavex.bronline.game.gui.craft

import app.model.WorkMode
import com.norvavex.bronline.game.common.ComponentMarker
import craftmodel.CraftAvailability
import craftmodel.CraftCategory
import craftmodel.CraftDialogState
import craftmodel.CraftElement
import craftmodel.CraftInfo
import craftmodel.CraftPosition
import ed.FilterItem
import model.TutorialAttachment

/**
 * The workshop screen's state (also named `CraftState`): the recipes by category, the stash and
 * the production queue, the tab shown ([workMode]) and its list ([displayedElements]), the chosen
 * category and recipe with its craft panel, the counters the engine sends, the dialog shown, and the
 * filter panel ([categoryFilterMenuItems], shown while [isNeedToShowFilter]; the filter button is marked
 * while [isFilterButtonEnabled]), the VIP offer ([isBuyVipDialogVisible]) and the hints' pages shown
 * ([tutorialAttachments], none while closed) and the hints over the screen's blocks ([isNeedToShowHints]);
 * [showCraftButton]: the chosen recipe can be made as many times as its components are counted for.
 */
data class CraftUiState(
    val elementsByCategory: Map<Int, List<CraftElement>> = emptyMap(),
    val stashElements: List<CraftElement> = emptyList(),
    val progressElements: List<CraftElement> = emptyList(),
    val displayedElements: List<CraftElement> = emptyList(),
    val workMode: WorkMode = WorkMode.CRAFT,
    val categories: List<CraftCategory> = emptyList(),
    val selectedCategory: CraftCategory = CraftCategory(),
    val selectedCategoryIndex: Int = 0,
    val craftPosition: CraftPosition = CraftPosition(),
    val selectedElement: CraftElement = CraftElement(),
    val craftInfo: CraftInfo = CraftInfo(),
    val progressCount: Int = 0,
    val maxProgressCount: Int = 0,
    val stashCount: Int = 0,
    val maxStashCount: Int = 0,
    val pointsAmount: Int = 0,
    val selectedLevel: Int = 0,
    val isLevelSelected: Boolean = false,
    val levelItems: List<CraftElement> = emptyList(),
    val availability: CraftAvailability = CraftAvailability(),
    val craftCost: Int = 0,
    val workbenchLevel: Int = 0,
    val dialogState: CraftDialogState = CraftDialogState(),
    val isSocketSuccessLoading: Boolean = true,
    val isLoading: Boolean = false,
    val isNeedClose: Boolean = false,
    val categoryFilterMenuItems: List<FilterItem> = emptyList(),
    val isNeedToShowFilter: Boolean = false,
    val isFilterButtonEnabled: Boolean = false,
    val isBuyVipDialogVisible: Boolean = false,
    val tutorialAttachments: List<TutorialAttachment> = emptyList(),
    val isNeedToShowHints: Boolean = false,
    val showCraftButton: Boolean = false,
) : ComponentMarker {
    /** The production queue is full. */
    val hasQueue: Boolean get() = maxProgressCount in 1..progressCount
}
