/*
 * Forwards each Int from selector flow 29 unchanged to the owner's applySelectorValue.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SelectorEmitter29(
    private val owner: UILayoutTuningCollapse,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = owner.applySelectorValue(value)
}
