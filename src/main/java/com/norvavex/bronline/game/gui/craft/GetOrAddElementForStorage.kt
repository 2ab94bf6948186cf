package com.norvavex.bronline.game.gui.craft

import app.model.WorkMode

/**
 * Handles getting an element for storage depending on the current work mode
 */
internal fun CraftViewModel.getOrAddElementForStorage() {
    when (uiState.value.workMode) {
        WorkMode.PROGRESS -> {
            setLoading(false)
        }
        // Dialog type 4 is confirmed with null params in onDialogConfirmationClick.
        WorkMode.STASH -> {
            showDialog(4)
        }
        else -> Unit
    }
}
