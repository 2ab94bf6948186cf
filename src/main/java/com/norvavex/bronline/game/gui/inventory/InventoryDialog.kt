package com.norvavex.bronline.game.gui.inventory

import android.app.Dialog
import android.content.Context

/**
 * The inventory's confirmation dialog: its confirm button (`RadialMenuClickListener` kind 0) hands
 * the choice to [onConfirm] and closes it, its other buttons only close it. The tree shows no
 * layout or opener for it.
 */
class InventoryDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context) {
    companion object {
        @JvmStatic
        fun onConfirmClick(dialog: InventoryDialog) {
            dialog.onConfirm()
            dialog.dismiss()
        }
    }
}
