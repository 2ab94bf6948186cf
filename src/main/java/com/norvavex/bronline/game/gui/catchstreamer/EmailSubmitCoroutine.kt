package com.norvavex.bronline.game.gui.catchstreamer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The registration's submit, started in the view model's scope by `EmailSubmitAction`: the e-mail
 * or nickname [email] and the cashier [cashierId] go to the engine with the tickets chosen.
 */
class EmailSubmitCoroutine(
    private val viewModel: CatchStreamerViewModel,
    private val email: String,
    private val cashierId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitRegistration(email, cashierId)
    }
}
