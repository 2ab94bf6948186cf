/*
 * Handles the keyboard's Done action for nickname registration in the same way as the hide
 * listener: it hides the keyboard, clears focus and hides the system UI. Then it branches on
 * whether the second nickname field is visible. If it is, it calls proceedSecondStep(). Otherwise
 * it submits the first field's current text through submitNickname().
 */
package com.norvavex.bronline.launcher.fragments

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.norvavex.bronline.game.core.JNIActivity

class NicknameSubmitListener(
    val fragment: NicknameFragment
): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_DONE) {
            // hide the keyboard
            (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager)
                .hideSoftInputFromWindow(fragment.binding.root.windowToken,0)
            v.isFocusable = false
            v.isFocusableInTouchMode = true
            // hide the system UI
            JNIActivity.hideSystemUI(fragment.activity?.window, fragment.binding.root)

            // check visibility of second step fields
            if (fragment.binding.editTextNick2.visibility == View.VISIBLE) {
                // second step
                fragment.proceedSecondStep()
            } else {
                // first step of nickname registration
                fragment.submitNickname(fragment.binding.editTextNick.text.toString())
            }
            // Returning true marks Done as consumed, so the IME takes no default action, while
            // every other action code falls through to false.
            return true
        }
        return false
    }
}
