/*
 * Wraps sendClickGame as a Function0 whose invoke only forwards to it.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import kotlin.Function0
import kotlin.Unit

class SendClickGameAction(
    private val sendClickGame: Function0<Unit>
): Function0<Unit> {
    override fun invoke() {
        sendClickGame.invoke()
    }
}
