package com.norvavex.bronline.game.common

/** What screens do with their view model's state that the base does not. */
object ScreenFragmentHelper {
    /**
     * Closes [fragment] (screen [screenId]) once its state says the screen is no longer open.
     * [onError] and [errorCode] are for a failed state, which no state reports yet.
     */
    fun handleScreenState(fragment: BaseFragment3, screenId: Int, isOpen: Boolean, onError: () -> Unit, errorCode: Int) {
        if (!isOpen) fragment.close()
    }
}
