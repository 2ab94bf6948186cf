package com.norvavex.bronline.game.gui.tuning.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started in [viewModel]'s scope when the editor's entry at [position] is turned off
 * (`ViewModelLaunchCallback`): that position is no longer among the car's colours (inferred).
 */
class TuningActionCoroutine(
    private val viewModel: TuningActionViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        viewModel.colorIds.value = viewModel.colorIds.value - position
        return Unit
    }
}
