/*
 * Wraps the Boolean expand callback as a click action that passes true.
 */
package com.norvavex.bronline.game.ui.jalrivia

class ExpandTrueClick(
    private val onExpandButtonClick: (Boolean) -> Unit
):() -> Unit {
    override fun invoke() {
        onExpandButtonClick(true)
    }
}
