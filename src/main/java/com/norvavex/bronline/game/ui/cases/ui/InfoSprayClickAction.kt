/*
 * Wraps a callback as a function object; invoking it runs onInfoSprayClick.
 */
package com.norvavex.bronline.game.ui.cases.ui

class InfoSprayClickAction(private val onInfoSprayClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onInfoSprayClick()
    }
}
