package com.norvavex.bronline.game.gui.craft

internal fun CraftViewModel.onDialogConfirmationClick() {
    val dialog = state.value.dialogState
    when (dialog.type) {
        1 -> dialogActions.craft(dialogParams = dialog.value)
        2 -> dialogActions.cancel(dialogParams = dialog.value, elemParams = dialog.extra)
        3 -> dialogActions.confirm(dialogParams = dialog.value)
        4 -> dialogActions.confirm(dialogParams = null)
        else -> Unit
    }
    // Closes the dialog for every type, including unknown ones that run no action.
    closeDialog()
}
