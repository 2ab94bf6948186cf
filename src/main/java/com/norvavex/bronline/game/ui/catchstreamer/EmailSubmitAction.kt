/*
 * Turns a submit tap into a coroutine launch. When invoked it hands the current email text and the
 * holder's cashierId, plus a null last argument, to an EmailSubmitCoroutine launched through the
 * view model.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.catchstreamer.EmailSubmitCoroutine

class EmailSubmitAction(
    val viewModel: CatchStreamerViewModel,
    val emailOrSocialState: MutableState<String>,
    val catchStateHolder: CatchStreamerState
) : () -> Unit {
    override fun invoke() {
        // Both values are read when invoke runs, not at construction, so later edits to the field
        // are still picked up.
        val email = emailOrSocialState.value
        val cashierId = catchStateHolder.cashierId
        viewModel.launchInScope(EmailSubmitCoroutine(viewModel, email, cashierId, null))
    }
}
