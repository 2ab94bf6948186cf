/*
 * Copies each focus change's isFocused flag into shared state, so composables that read it
 * recompose.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateChangeHandler(
    private val isFocused: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
