/*
 * Switches the craft screen to another category. The selection is cleared first, and the old and
 * new categories swap their selected flags. The new category's elements, position and first
 * element then replace the displayed ones, and the mode returns to CRAFT.
 */
package com.norvavex.bronline.game.gui.craft

import craftmodel.CraftCategory
import app.model.WorkMode
import craftmodel.CraftElement
import craftmodel.CraftPosition
import kotlinx.coroutines.flow.update

/**
 * Emulates click to [newCategory]
 *
 * @param newIndex is index to [newCategory]
 */
internal fun CraftViewModel.onCategoryClick(newIndex: Int, newCategory: CraftCategory) {
    clearSelection()
    val oldIndex = uiState.value.selectedCategoryIndex
    // Clicking the already selected category only clears the selection and changes nothing else.
    if (oldIndex == newIndex) return

    val updatedCategory = newCategory.copy(isSelected = true)
    val deselectedOldCategory = uiState.value.selectedCategory.copy(isSelected = false)
    val updateCategories = uiState.value.categories.toMutableList().apply {
        set(newIndex, updatedCategory)
        set(oldIndex, deselectedOldCategory)
    }
    val mappedElements = mutableUiState.value.elementsByCategory
    val newElements = buildCategoryElements(
        elements = mappedElements.getOrDefault(updatedCategory.categoryId, emptyList())
    )
    val newCraftPosition = CraftPosition(
        x = updatedCategory.x,
        y = updatedCategory.y
    )
    // An empty category falls back to a default element, so craft info is still computed for
    // something.
    val firstElement = newElements.firstOrNull() ?: CraftElement()

    mutableUiState.update {
        it.copy(
            workMode = WorkMode.CRAFT,
            craftPosition = newCraftPosition,
            selectedElement = firstElement,
            craftInfo = craftInfoFor(it, firstElement),
            displayedElements = newElements,
            categories = updateCategories,
            selectedCategory = updatedCategory,
            selectedCategoryIndex = newIndex
        )
    }
}
