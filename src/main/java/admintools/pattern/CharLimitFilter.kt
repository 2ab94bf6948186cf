/*
 * Cuts entered text before its first character missing from allowedChars, keeps at most maxLength
 * characters and writes that to textState, replacing the previous value.
 */
package admintools.pattern

import androidx.compose.runtime.MutableState

class CharLimitFilter(
    val maxLength: Int,
    val allowedChars: CharArray,
    val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(enteredText: String) {
        var filteredText = enteredText
        for (index in filteredText.indices) {
            if (filteredText[index] !in allowedChars) {
                filteredText = filteredText.substring(0, index) // Stop at first invalid character
                break
            }
        }
        // Empty input, or a first character that is not allowed, stores an empty string.
        this.textState.value = filteredText.take(this.maxLength)
    }
}
