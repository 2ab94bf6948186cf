/*
 * Acts as an onValueChange callback: entered text is cut at its first character outside
 * allowedChars, capped at maxLength and stored in textState.
 */
package admintools.pattern

import androidx.compose.runtime.MutableState

class AllowedCharFilter(
    val maxLength: Int,
    val allowedChars: CharArray,
    val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(enteredText: String) {
        var filteredText = enteredText
        for ((index, char) in filteredText.withIndex()) {
            if (char !in allowedChars) {
                filteredText = filteredText.substring(0, index) // Stop at first invalid character
                break
            }
        }
        // For example, with allowed a and b and a max of 1, abxb becomes a.
        this.textState.value = filteredText.take(this.maxLength)
    }
}
