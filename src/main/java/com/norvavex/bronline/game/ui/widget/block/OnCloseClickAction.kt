package com.norvavex.bronline.game.ui.widget.block

/**
 * Forwards a click to the supplied close callback.
 */
class OnCloseClickAction(private val onCloseClick: () -> Unit) : () -> Unit {

    /**
     * Being a class lets callers remember one instance per callback, so the click lambda stays
     * stable across recompositions.
     */
    override fun invoke() {
        onCloseClick()
    }
}
