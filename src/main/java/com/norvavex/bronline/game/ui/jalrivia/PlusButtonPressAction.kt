/*
 * No-argument click handler that reports a plus press by passing true.
 */
package com.norvavex.bronline.game.ui.jalrivia

internal class PlusButtonPressAction(
    private val onClickPlusButton: (isPlus: Boolean) -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClickPlusButton(true)
}
