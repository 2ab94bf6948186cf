/*
 * Forwards the action number given at construction to the view model's user actions.
 */
package com.norvavex.bronline.game.gui.brsimbanner

class SendButtonPressedContinuation (
    private val viewModel: BrSimBannerViewModel,
    private val action: Int
){
    operator fun invoke() {
        viewModel.userActions.send(action)
    }
}
