package com.norvavex.bronline.game.gui.electric.viewmodel

import dragdrop.DragAndDropCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A bulb let go over a contact (`MultiLambda2` kind 0 launches it): the contact takes the bulb's
 * number and the hand goes; once all three contacts hold a number, the game is won if the three
 * sums match (the rule is in no file: inferred from the state's `isSum*Matched`).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SumContactsTargetAreaAction(
    event: DragAndDropCallback,
    viewModel: SumContactsViewModel,
    completion: Nothing?,
): suspend CoroutineScope.() -> Unit = {
    val target = event.dropTarget?.tag as? Int
    val bulb = event.item.tag as? Int
    if (target != null && bulb != null) {
        viewModel._state.update { state ->
            val number = when (bulb) {
                1 -> state.bulbTextOne
                2 -> state.bulbTextTwo
                else -> state.bulbTextThree
            }
            when (target) {
                1 -> state.copy(textOne = number, isHandShow = false)
                2 -> state.copy(textTwo = number, isHandShow = false)
                else -> state.copy(textThree = number, isHandShow = false)
            }
        }
        val state = viewModel._state.value
        if (state.textOne != -10 && state.textTwo != -10 && state.textThree != -10) {
            viewModel.setWin(state.isSumOneMatched() && state.isSumTwoMatched() && state.isSumThreeMatched())
        }
    }
}
