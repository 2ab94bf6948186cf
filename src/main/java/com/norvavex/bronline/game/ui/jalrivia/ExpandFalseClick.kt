/*
 * Wraps the Boolean expand callback as a click action that passes false.
 */
package com.norvavex.bronline.game.ui.jalrivia

class ExpandFalseClick(
    private val onExpandButtonClick: (Boolean) -> Unit
):() -> Unit {
    override fun invoke() {
        onExpandButtonClick(false)
    }
}
