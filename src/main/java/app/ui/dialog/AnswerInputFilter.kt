/*
 * Filters text typed into the answer field: it keeps only the characters before the first one not
 * in allowedChars, cuts that to 100, and stores it in inputState.
 */
package app.ui.dialog

import androidx.compose.runtime.MutableState

class AnswerInputFilter (
    private val inputState: MutableState<String>,
    private val allowedChars: CharArray,
): Function1<String, Unit> {
    override fun invoke(
        enteredText: String
    ) {
        var text=enteredText
        for (index in text.indices) {
            if (text[index] !in allowedChars) {
                text = text.substring(0, index)
                break
            }
        }

        inputState.value = text.take(100)
    }
}
