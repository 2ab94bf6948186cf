/*
 * Routes one incoming value to one of three receivers chosen by kind. Both target and value are
 * cast, so the caller must pair each kind with the matching target and value type.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norvavex.bronline.game.core.extension.launch
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.cases.ValueChangeCoroutine
import com.norvavex.bronline.game.gui.marketplace.DoneInPriceCoroutine
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel

// Shared value callback; kind selects which captured target receives the value.
class ValueDispatchLambda(val target: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (this.kind) {
            // Kind 0 forwards a Float to the cases view model, and kind 1 forwards a String to the
            // marketplace view model. Each starts its coroutine with launch.
            0 -> {
                val viewModel = target as CasesViewModel
                val floatValue = value as Float
                viewModel.launch(ValueChangeCoroutine(floatValue, viewModel, 1, null))
            }
            1 -> {
                val viewModel = target as MarketplaceViewModel
                val text = value as String
                viewModel.launch(DoneInPriceCoroutine(text, viewModel, null))
            }
            else -> {
                // Any other kind writes the TextFieldValue into the state, which recomposes its
                // readers.
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<TextFieldValue>
                state.value = value as TextFieldValue
            }
        }
    }
}
