package app.callbacks

import com.norvavex.bronline.game.common.PopupDialog

/**
 * Runs when the click animation of a [PopupDialog] button ends: closes the dialog, then runs the
 * OK listener for kind 1 and the Cancel listener otherwise (OK passes 1).
 */
class HideAnimationCallback(private val dialog: PopupDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        if (kind == 1) dialog.onOkButtonClickListener() else dialog.onCancelButtonClickListener()
    }
}
