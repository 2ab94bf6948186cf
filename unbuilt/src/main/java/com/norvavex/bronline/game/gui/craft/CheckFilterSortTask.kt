package com.norvavex.bronline.game.gui.craft

import craftmodel.CraftElement
import kotlin.jvm.internal.Ref

/**
 * Represents a named equivalent to the [CraftViewModel.checkFilter] coroutine subtask.
 *
 * @see [CheckFilterCoroutine]
 * */
class CheckFilterSortTask(
    private val sortedList: Ref.ObjectRef<List<CraftElement>>,
    private val this_: CraftViewModel,
) {
    suspend fun invokeSuspend(): Unit {
        // The result goes into the shared ref, so the caller can read it after awaiting this task.
        this.sortedList.element = this_.sortCraftElements()
        return Unit
    }
}
