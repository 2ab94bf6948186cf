package com.norvavex.bronline.game.gui.drivingschool.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norvavex.bronline.R

/**
 * The driving school's result dialog: the result text and OK; however it closes, the
 * [resultDialogClickListener] runs (`DialogDismissListener`).
 */
class DrivingSchoolDialogScreen(private val context: Context) {
    @JvmField
    var resultDialogClickListener: (() -> Unit)? = null

    var dialog: AlertDialog? = null
        private set

    fun show(text: String) {
        dialog = AlertDialog.Builder(context)
            .setMessage(text)
            .setPositiveButton(R.string.driving_school_ok, null)
            .create()
            .apply {
                setOnDismissListener(DialogDismissListener(this@DrivingSchoolDialogScreen))
                show()
            }
    }
}
