package com.norvavex.bronline.game.gui.brsimbanner

/** A button of the banner that tells the engine its [action]. */
open class BrSimBannerFirstAction(
    private val viewModel: BrSimBannerViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() = SendButtonPressedContinuation(viewModel, action)()
}

/** The banner's other button of that kind. */
class BrSimBannerSecondAction(viewModel: BrSimBannerViewModel, action: Int) : BrSimBannerFirstAction(viewModel, action)
