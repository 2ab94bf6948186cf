package com.norvavex.bronline.game.gui.tuning.ui

import android.app.Dialog
import android.content.Context

/**
 * A tuning dialog (the donate screen's listeners open and close it; `DismissDialogRunnable` closes it):
 * once dismissed it tells its opener through [onDismiss].
 */
class TuningDialog(context: Context, private val onDismiss: () -> Unit = {}) : Dialog(context) {

    init {
        setOnDismissListener(TuningDialogDismissListener(this))
    }

    companion object {
        @JvmStatic
        fun onDismissed(dialog: TuningDialog) {
            dialog.onDismiss()
        }
    }
}
