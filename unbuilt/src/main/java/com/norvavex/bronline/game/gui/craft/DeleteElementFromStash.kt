package com.norvavex.bronline.game.gui.craft

import craftmodels.CraftElement
import kotlinx.coroutines.flow.update

/**
 * Deletes [element] from the CRAFT STASH
 *
 * This function is used to remove an element from the stash
 */
internal fun CraftViewModel.deleteElementFromStash(element: CraftElement) {
    val updatedStash = state.value.stash.toMutableList()
    // Every entry with this id is removed, not only the first; an unknown id leaves the stash
    // unchanged.
    updatedStash.removeIf { it.id == element.id }
    val stashSize = updatedStash.size

    mutableState.update {
        it.copy(
            stash = updatedStash,
            stashSize = stashSize
        )
    }
}
