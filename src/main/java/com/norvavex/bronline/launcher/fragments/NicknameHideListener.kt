/*
 * Handles the keyboard's Done action on a nickname field by hiding the soft keyboard, clearing the
 * field's focus and hiding the system UI again. It moves to the second step only when the second
 * nickname field is already visible. It returns true only for Done, so other actions keep their
 * default handling.
 */
package com.norvavex.bronline.launcher.fragments

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.norvavex.bronline.game.core.JNIActivity

class NicknameHideListener(
    val fragment: NicknameFragment
): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_DONE) {
            // hide the keyboard
            (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager)
                .hideSoftInputFromWindow(fragment.binding.root.windowToken,0)
            // Turning focusability off clears the current focus, and re-enabling focus in touch
            // mode lets a later tap focus the field again.
            v.isFocusable = false
            v.isFocusableInTouchMode = true
            // hide the system UI
            JNIActivity.hideSystemUI(fragment.activity?.window, fragment.binding.root)

            // check visibility of second step fields
            if (fragment.binding.editTextNick2.visibility == View.VISIBLE)
                fragment.proceedSecondStep()
            return true
        }
        return false
    }
}
