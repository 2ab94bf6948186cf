/*
 * No-argument click handler that reports a minus press by passing false.
 */
package com.norvavex.bronline.game.ui.jalrivia

internal class MinusButtonPressAction(
    private val onClickPlusButton: (isPlus: Boolean) -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClickPlusButton(false)
}
