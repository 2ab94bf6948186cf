/*
 * Stores digit-only input as an integer clamped to precision; other input, or a null precision,
 * leaves textState unchanged.
 */
package admintools.pattern

import android.text.TextUtils
import androidx.compose.runtime.MutableState

class DigitsOnlyFormatter(
    val precision: IntRange?,
    val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(textValue: String) {
        // Clean up entered text for numbers only
        if (TextUtils.isDigitsOnly(textValue)) { // Allow numbers only
            this.precision?.let { format ->
                val result = textValue.toIntOrNull()?.coerceIn(format)?.toString() ?: ""
                this.textState.value = result
            }
        }
    }
}
