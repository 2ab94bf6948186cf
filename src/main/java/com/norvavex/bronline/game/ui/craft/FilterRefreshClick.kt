/*
 * Wraps a refresh callback as a no-argument function that forwards each call unchanged.
 */
package com.norvavex.bronline.game.ui.craft

class FilterRefreshClick(
    private val onRefreshFilterButtonClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() = onRefreshFilterButtonClick()
}
