package com.norvavex.bronline.game.ui.chat

internal fun InputTextFilter(
    textValue: String,
    onTextChange: (String) -> Unit,
    allowedChars: CharArray
) {
    var text = textValue

    // The receiver first gets the raw value; the call at the end overwrites it.
    onTextChange(text)

    // check symbols in the input text
    for (i in text.indices) {

        // if we found not allowed symbol put to current text
        // all symbols before this symbol
        if (!allowedChars.contains(text[i])) {
            // "ab#c" becomes "ab" if '#' is disallowed; allowed characters after it are dropped
            // too.
            text = text.substring(0, i)
            break
        }
    }

    onTextChange(text)
}
