package com.norvavex.bronline.game.gui.talmetix.viewmodel

import kotlin.coroutines.Continuation

/**
 * The coroutine body that `TalmeTixComposeLambda` kind 2 launches in the pass's view model: the
 * exchange of task [taskId]. Written from that call (the view model, the task, no continuation).
 */
class SendExchangeTaskAction(
    private val viewModel: TalmeTixMainViewModel,
    private val taskId: Int,
    private val continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.sendExchangeTask(taskId)
        return Unit
    }
}
