/*
 * Acts as the focusable view that the keyboard binds to. It keeps the text and selection used to
 * seed each EditableInputConnection, and builds a new connection whenever the IME asks for one.
 * Its key listener sends control and navigation keys to SoftwareKeyboardBridge, and a Back release
 * before the IME hides the helper. SoftKeyboardHelper sets inputScope before focusing the view,
 * and pairs updateText with restartInput so the next connection picks up the new text.
 */
package com.norvavex.bronline.game.core.keyboardHelper

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import input.InputScope

class SoftKeyboardEditView(
    private var mExistingText: String,
    private var mSelectionStart: Int,
    private var mSelectionEnd: Int,
    context: Context
) : View(context),
    View.OnKeyListener {

    /**
     * Null until the IME first binds, and replaced each time onCreateInputConnection runs.
     */
    var inputConnection: EditableInputConnection? = null
        private set
    /**
     * Read only in onCreateInputConnection, so a change takes effect at the next input restart.
     */
    var inputScope: InputScope = InputScope.Default

    init {
        // Being focusable in touch mode lets requestFocus succeed, so showSoftInput has a focused
        // target.
        isFocusableInTouchMode = true
        isFocusable = true
        isLongClickable = false
        setOnKeyListener(this)
    }

    fun clearText() {
        if (inputConnection != null) {
            inputConnection!!.clearEditable()
        }
    }

    /**
     * Only stores the values and leaves the live connection alone; they seed the next connection
     * after restartInput.
     */
    fun updateText(selectionStart: Int, selectionEnd: Int, existingText: String) {
        mExistingText = existingText
        mSelectionStart = selectionStart
        mSelectionEnd = selectionEnd
    }

    /**
     * True tells the framework that this view takes text, so the IME will ask it for a connection.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    /**
     * Each call discards the previous connection and its buffer and starts again from the stored
     * seed.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        inputConnection = EditableInputConnection(
            mExistingText,
            mSelectionStart,
            mSelectionEnd,
            this,
            true
        )
        if (outAttrs != null) {
            outAttrs.inputType = inputScope.toInputType()
            // No fullscreen and no extract UI keep the keyboard from showing its own edit field
            // over the game.
            outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN or
                    EditorInfo.IME_FLAG_NO_EXTRACT_UI or
                    EditorInfo.IME_ACTION_UNSPECIFIED
        }
        return inputConnection
    }

    // Navigation, editing and modifier keys go straight to the native side
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("[Keyboard]", "NoesisFakeEdit::onKey: $event")
        if (event != null) {
            // With no helper instance, keys are forwarded anyway; with one, only while this view
            // has focus.
            val keyboardHelper = SoftKeyboardHelper.getInstance()?.get()
            if (keyboardHelper == null || keyboardHelper.isTextEditFocused()) {
                // Volume keys return false so the system still changes the volume.
                if (event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && event.keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
                    if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_DEL || event.keyCode == KeyEvent.KEYCODE_FORWARD_DEL || KeyEvent.isModifierKey(
                            event.keyCode
                        ) || event.isCtrlPressed || event.isSystem || event.isAltPressed
                    ) {
                        // Actions other than down and up return false; plain letters also return
                        // false and are left to the connection.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            SoftwareKeyboardBridge.onKeyDown(keyCode)
                            return true
                        } else if (event.action == KeyEvent.ACTION_UP) {
                            SoftwareKeyboardBridge.onKeyUp(keyCode)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        val keyboardHelper = SoftKeyboardHelper.getInstance()?.get()
        // Only the release of Back while this view is focused hides the keyboard session.
        if (keyboardHelper != null && keyboardHelper.isTextEditFocused() && event != null && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            val helper = SoftKeyboardHelper.getInstance()?.get()
            if (helper != null && helper.getTextEdit() != null && helper.getTextEdit()!!.visibility == VISIBLE) {
                helper.hide()
            }
        }
        // The default onKeyPreIme returns false, so Back still goes on to the IME and the window.
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the view at least 1x1. With a minimum of 0, an EXACTLY 300 spec gives 300 and an
        // UNSPECIFIED spec gives 1.
        var widthSize = suggestedMinimumWidth
        if (widthSize < 1) {
            widthSize = 1
        }
        var heightSize = suggestedMinimumHeight
        if (heightSize < 1) {
            heightSize = 1
        }
        setMeasuredDimension(
            resolveSize(widthSize, widthMeasureSpec),
            resolveSize(heightSize, heightMeasureSpec)
        )
    }
}
