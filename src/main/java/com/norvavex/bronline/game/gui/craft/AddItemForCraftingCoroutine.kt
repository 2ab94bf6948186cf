/*
 * Raises the craft count of every component of the selected element by one, then publishes that
 * element and a recomputed craft-button flag in one state update.
 */
package com.norvavex.bronline.game.gui.craft

import kotlinx.coroutines.flow.update

/**
 * Represents a suspend function converted from the [CraftViewModel.addItemForCrafting] coroutine block.
 *
 * @see [CraftViewModel.addItemForCrafting]
 * */
class AddItemForCraftingCoroutine(private val this_: CraftViewModel) {

    suspend fun invokeSuspend(): Unit {
        // Example: components with craftCount 0 and 2 become 1 and 3, and their other fields are
        // copied unchanged.
        val newCraftCategories = this_.mutableUiState.value.selectedElement.components.map {
            it.copy(craftCount = it.craftCount + 1)
        }
        val newElement = this_.mutableUiState.value.selectedElement.copy(components = newCraftCategories)
        val toShowButton = this_.checkEnableCraftButton(true, newElement)
        this_.mutableUiState.update { state ->
            state.copy(
                selectedElement = newElement,
                showCraftButton = toShowButton
            )
        }
        return Unit
    }
}
