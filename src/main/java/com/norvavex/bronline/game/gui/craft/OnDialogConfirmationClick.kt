/*
 * Forwards the dialog's value to the action for its type, using 0 when types 1 or 2 have no value,
 * then closes the dialog.
 */
package com.norvavex.bronline.game.gui.craft

internal fun CraftViewModel.onDialogConfirmationClick() {
    val dialog = uiState.value.dialogState
    when (dialog.type) {
        1 -> dialogActions.sendItemCount(dialog.value ?: 0, uiState.value.craftInfo.amount)
        2 -> dialogActions.sendItemId(dialog.value ?: 0)
        3 -> dialogActions.sendSelectedId(dialog.value)
        4 -> dialogActions.sendSelectedId(null)
        else -> Unit
    }
    closeDialog()
}
