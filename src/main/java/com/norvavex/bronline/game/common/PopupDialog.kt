package com.norvavex.bronline.game.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.norvavex.bronline.R

/**
 * A two-button message dialog. OK and Cancel play the click animation, then close the dialog and
 * run their listener.
 */
class PopupDialog(activity: Activity) : Dialog(activity) {
    var onOkButtonClickListener: () -> Unit = {}
    var onCancelButtonClickListener: () -> Unit = {}

    /** The click animation that OK and Cancel play before they act. */
    val clickAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.button_click) }

    init {
        setContentView(R.layout.popup_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireViewById<TextView>(R.id.popup_dialog_ok).setOnClickListener(HideAnimationClickListener(this))
        requireViewById<TextView>(R.id.popup_dialog_cancel).setOnClickListener(ShowAnimationClickListener(this))
    }

    fun setTitleText(text: String) {
        requireViewById<TextView>(R.id.popup_dialog_title).text = text
    }

    fun setMessageText(text: String) {
        requireViewById<TextView>(R.id.popup_dialog_message).text = text
    }

    fun setOkButtonText(text: String) {
        requireViewById<TextView>(R.id.popup_dialog_ok).text = text
    }
}
