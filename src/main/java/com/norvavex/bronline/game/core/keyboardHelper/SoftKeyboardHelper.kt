/*
 * Runs one soft keyboard session over a FrameLayout. show() builds a new SoftKeyboardEditView at
 * the given screen rectangle, focuses it and asks InputMethodManager for the keyboard. hide()
 * undoes that and tells SoftwareKeyboardBridge the keyboard is gone. A static weak reference, set
 * when a helper is built, lets the edit view reach the newest helper. Text or selection changes
 * from the bridge side reach the keyboard through updateSelection2 or setTextAndRestart, which
 * reseed the view and restart input.
 */
package com.norvavex.bronline.game.core.keyboardHelper

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.norvavex.bronline.game.core.JNIActivity
import input.InputScope
import java.lang.ref.WeakReference

class SoftKeyboardHelper(private val mLayout: FrameLayout) {

    private var mTextEdit: SoftKeyboardEditView? = null
    private var mInputScope: InputScope
    /**
     * Nullable; isAcceptingReturn maps null to false.
     */
    private var mIsAcceptingReturn: Boolean? = null
    private var isOpen: Boolean
    /**
     * Set from isModal in show, and decides whether hide restores pan mode.
     */
    private var mPreventMovingActivity: Boolean

    init {
        mInputScope = InputScope.Default
        isOpen = false
        mPreventMovingActivity = false
        // Each new helper replaces the static instance.
        weakInstance = WeakReference(this)
    }

    fun hide() {
        var textEdit = mTextEdit
        if (textEdit != null) {
            // Collapses the view to zero size before the keyboard is hidden.
            textEdit.layout(0, 0, 0, 0)
            val inputMethodManager = inputMethodManager
            inputMethodManager.hideSoftInputFromWindow(textEdit.windowToken, 0)
            textEdit.clearText()
        }
        if (mPreventMovingActivity) {
            // Puts back pan mode only when show switched the window to adjust-nothing.
            JNIActivity.getContext().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        SoftwareKeyboardBridge.onSetVisible(false)
        mIsAcceptingReturn = false
        isOpen = false
        mInputScope = InputScope.Default
        mLayout.removeView(mTextEdit)
        this.mLayout.requestFocus()
        mTextEdit = null
    }

    /**
     * Clears the static reference and removes the view, but leaves mTextEdit and the keyboard as
     * they are.
     */
    fun release() {
        weakInstance = null
        mLayout.removeView(mTextEdit)
    }

    /**
     * Looked up from the layout's context on every access.
     */
    val inputMethodManager: InputMethodManager
        get() = mLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun getTextEdit(): SoftKeyboardEditView? {
        return mTextEdit
    }


    fun isAcceptingReturn(): Boolean {
        return mIsAcceptingReturn ?: false
    }

    fun isTextEditFocused(): Boolean {
        return mTextEdit?.isFocused ?: false
    }


    fun isOpen(): Boolean {
        return isOpen
    }

    fun show(
        existingText: String, selectionStart: Int, selectionEnd: Int, inputScope: InputScope,
        acceptingReturn: Boolean, isModal: Boolean, inputScreenRect: Rect
    ) {
        // A view left from an earlier show is removed without hiding the keyboard or telling the
        // bridge; the new session replaces it in place.
        if (mTextEdit != null) {
            mIsAcceptingReturn = false
            isOpen = false
            mInputScope = InputScope.Default
            mLayout.removeView(mTextEdit)
            this.mLayout.requestFocus()
            mTextEdit = null
        }
        mPreventMovingActivity = isModal
        if (mPreventMovingActivity) {
            // Modal input stops the window from panning or resizing while the keyboard is up.
            JNIActivity.getContext().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        isOpen = true
        mInputScope = inputScope
        mIsAcceptingReturn = acceptingReturn
        // An empty rect side becomes 1: a rect of (10, 20, 10, 50) gives width 1 and height 30.
        val width = if (inputScreenRect.width() < 1) 1 else inputScreenRect.width()
        val height = if (inputScreenRect.height() < 1) 1 else inputScreenRect.height()
        val layoutParams =
            FrameLayout.LayoutParams(width, height)
        // Margins put the view at the rect's top-left corner inside the layout.
        layoutParams.leftMargin = inputScreenRect.left
        layoutParams.topMargin = inputScreenRect.top
        val textEdit = SoftKeyboardEditView(
            existingText,
            selectionStart,
            selectionEnd,
            mLayout.context
        )
        mLayout.addView(textEdit, layoutParams)
        // The scope is set before focus and showSoftInput, so the connection created next reports
        // the right input type.
        textEdit.inputScope = mInputScope
        textEdit.visibility = View.VISIBLE
        textEdit.requestFocus()
        mTextEdit = textEdit
        val inputMethodManager = inputMethodManager
        inputMethodManager.showSoftInput(mTextEdit, 0)
        SoftwareKeyboardBridge.onSetVisible(true)
    }

    fun layoutTextEdit(left: Int, top: Int, right: Int, bottom: Int) {
        mTextEdit?.layout(left, top, right, bottom)
    }

    /**
     * Runs only when a connection exists. It clears the composing region, sets the buffer
     * selection and tells the IME, then stores the buffer text as the new seed. Restarting input
     * lets the new connection start from the same text and selection.
     */
    fun updateSelection2(selectionStart: Int, selectionEnd: Int) {
        val textEdit = mTextEdit
        if (textEdit != null) {
            val iC = textEdit.inputConnection
            iC?.let { inputConnection ->
                inputConnection.setComposingRegion(-1, -1)
                inputConnection.setSelection(selectionStart, selectionEnd)
                inputMethodManager.updateSelection(mTextEdit, selectionStart, selectionEnd, -1, -1)
                mTextEdit?.updateText(
                    selectionStart,
                    selectionEnd,
                    inputConnection.editable.toString()
                )
                inputMethodManager.restartInput(mTextEdit)
            }
        }
    }

    /**
     * Unlike updateSelection2, it does not need an existing connection; the view is reseeded and
     * the IME rebinds.
     */
    fun setTextAndRestart(selectionStart: Int, selectionEnd: Int, existingText: String) {
        mTextEdit?.updateText(selectionStart, selectionEnd, existingText)
        inputMethodManager.restartInput(mTextEdit)
    }

    companion object {
        /**
         * Weak, so a helper with no other holders can still be garbage-collected.
         */
        private var weakInstance: WeakReference<SoftKeyboardHelper>? = null

        fun getInstance(): WeakReference<SoftKeyboardHelper>? {
            return weakInstance
        }
    }
}
