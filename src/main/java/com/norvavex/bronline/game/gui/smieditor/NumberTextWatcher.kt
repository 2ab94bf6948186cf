package com.norvavex.bronline.game.gui.smieditor

import android.text.Editable
import android.text.TextWatcher
import utils.formatNumber

class NumberTextWatcher(
    private val editor: GUISmiEditor
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val input = charSequence.toString()

        editor.numberText = when {
            // Empty input, a leading zero or a number beyond Long range gives an empty number
            // text; otherwise the digits are parsed and formatted.
            input.isNotEmpty() && input[0] != '0' ->
                input.toLongOrNull()?.let { formatNumber(it) } ?: ""
            else -> ""
        }

        editor.updateNumberState()
        editor.updateSummary(editor.buildSummary())
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
}
