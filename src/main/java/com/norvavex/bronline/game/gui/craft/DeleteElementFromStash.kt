package com.norvavex.bronline.game.gui.craft

import craftmodel.CraftElement
import kotlinx.coroutines.flow.update

/**
 * Deletes [element] from the CRAFT STASH
 *
 * This function is used to remove an element from the stash
 */
internal fun CraftViewModel.deleteElementFromStash(element: CraftElement) {
    val updatedStash = uiState.value.stashElements.toMutableList()
    // Every entry with this id is removed, not only the first; an unknown id leaves the stash
    // unchanged.
    updatedStash.removeIf { it.id == element.id }
    val stashSize = updatedStash.size

    mutableUiState.update {
        it.copy(
            stashElements = updatedStash,
            stashCount = stashSize
        )
    }
}
