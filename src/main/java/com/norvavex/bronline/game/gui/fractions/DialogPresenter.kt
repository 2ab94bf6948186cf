package com.norvavex.bronline.game.gui.fractions

import android.app.Activity
import android.app.Dialog
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import dialogs.DialogData

/**
 * Shows the fraction screen's dialog over [activity] (`FractionsSelectionCallback` kind 0). The
 * tree shows none of what [data] holds nor what the dialog asks of [viewModel]: it opens as a
 * plain dialog that the player closes.
 */
@Suppress("unused")
class DialogPresenter(
    private val activity: Activity,
    private val data: DialogData,
    private val viewModel: JNIActivityViewModel
) {
    fun show() {
        Dialog(activity).show()
    }
}
