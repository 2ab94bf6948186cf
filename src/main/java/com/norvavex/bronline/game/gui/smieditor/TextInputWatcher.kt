/*
 * Copies each edit of the text field into the editor's inputText, then rebuilds the summary and
 * refreshes the columns.
 */
package com.norvavex.bronline.game.gui.smieditor

import android.text.Editable
import android.text.TextWatcher

class TextInputWatcher(
    private val editor: GUISmiEditor
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is stored as an empty string.
        editor.inputText = s?.toString().orEmpty()
        editor.updateSummary(editor.buildSummary())
        editor.refreshColumns()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // empty
    }
}
