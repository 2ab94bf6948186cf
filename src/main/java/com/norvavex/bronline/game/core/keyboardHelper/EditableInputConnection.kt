/*
 * Gives the soft keyboard a private text buffer to edit, and after each successful edit sends the
 * whole text and selection to SoftwareKeyboardBridge.commitText. The base connection's editing
 * methods work on whatever getEditable returns. Each override therefore calls super first and
 * forwards only when super reports success. Enter and delete key events become bridge calls or
 * buffer deletions instead of reaching the view unchanged.
 */
package com.norvavex.bronline.game.core.keyboardHelper

import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest

/**
 * Created by SoftKeyboardEditView.onCreateInputConnection, which passes its stored seed text and
 * selection.
 */
class EditableInputConnection(
    existingText: String,
    selectionStart: Int,
    selectionEnd: Int,
    targetView: View,
    fullEditor: Boolean
) : BaseInputConnection(targetView, fullEditor) {

    private val mEditable: SpannableStringBuilder

    init {
        mEditable = SpannableStringBuilder(existingText)
        // Clamps both ends into the text: for "abc", a start of 5 becomes 3 and an end of -2
        // becomes 0.
        val start = selectionStart.coerceIn(0, mEditable.length)
        val end = selectionEnd.coerceIn(0, mEditable.length)
        // Orders the ends, so a reversed pair such as start 3, end 1 becomes selection (1, 3).
        Selection.setSelection(
            mEditable,
            start.coerceAtMost(end),
            start.coerceAtLeast(end)
        )
    }

    /**
     * Does not call sendTextUpdate, so the bridge is not told that the buffer was emptied.
     */
    fun clearEditable() {
        mEditable.clear()
    }

    /**
     * Sends the full text rather than a change; Selection.getSelectionStart returns -1 when the
     * buffer holds no selection span.
     */
    fun sendTextUpdate() {
        Log.d("[Keyboard]", "NoesisInputConnection::updateText: $mEditable")
        SoftwareKeyboardBridge.commitText(
            mEditable.toString(),
            Selection.getSelectionStart(mEditable),
            Selection.getSelectionEnd(mEditable)
        )
    }

    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        if (!super.commitText(text, newCursorPosition)) {
            return false
        }
        // Runs only after super has inserted the text into mEditable, so the bridge sees the
        // committed result.
        sendTextUpdate()
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        return try {
            if (!super.deleteSurroundingText(beforeLength, afterLength)) {
                false
            } else {
                sendTextUpdate()
                true
            }
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
        if (!super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)) {
            return false
        }
        sendTextUpdate()
        return true
    }

    /**
     * Returning this buffer is what makes BaseInputConnection's default edit methods change
     * mEditable.
     */
    override fun getEditable(): Editable {
        return mEditable
    }

    /**
     * Ignores the request and flags and builds a new snapshot on every call; offsets count from
     * the start of the full text.
     */
    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = mEditable.toString()
        extractedText.selectionStart = Selection.getSelectionStart(mEditable)
        extractedText.selectionEnd = Selection.getSelectionEnd(mEditable)
        return extractedText
    }

    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        Log.d("[Keyboard]", "NoesisInputConnection::sendKeyEvent: $event")

        if (event != null) {
            // Enter is forwarded on both down and up and stops here: super would hand it to the edit
            // view, whose key listener forwards it again. On up, true is returned only if
            // handleSoftReturn returns true; otherwise false, as super returns.
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    SoftwareKeyboardBridge.onKeyDown(KeyEvent.KEYCODE_ENTER)
                }
                if (event.action == KeyEvent.ACTION_UP) {
                    SoftwareKeyboardBridge.onKeyUp(KeyEvent.KEYCODE_ENTER)
                    if (SoftwareKeyboardBridge.handleSoftReturn()) {
                        return true
                    }
                }
                return false
            } else if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // A delete key press removes one char before the cursor; deleteSurroundingText
                // also sends the update. The key release falls through to super.
                deleteSurroundingText(1, 0)
                return true
            } else if (event.keyCode == KeyEvent.KEYCODE_FORWARD_DEL && event.action == KeyEvent.ACTION_DOWN) {
                deleteSurroundingText(0, 1)
                return true
            }
        }

        if (event != null && event.isPrintingKey && event.action == KeyEvent.ACTION_UP) {
            // A printable key commits its char on release, and the event still goes on to super
            // below.
            commitText(event.unicodeChar.toChar().toString(), 1)
        }

        return super.sendKeyEvent(event)
    }

    /**
     * Composing text is forwarded as well, so the bridge sees a word while it is still being
     * typed.
     */
    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        val success = super.setComposingText(text, newCursorPosition)
        if (success) {
            sendTextUpdate()
            return true
        }
        return false
    }
}
