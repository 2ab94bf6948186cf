/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package com.norvavex.bronline.game.ui.craft

class ArrowTopClickHandler(
    private val onArrowTopClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onArrowTopClick()
    }
}
