/*
 * Gives coroutine scopes a way to stop their observers.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Cancels the scope's job, ending every coroutine launched in it; kotlinx cancel throws if the
 * scope holds no Job.
 */
internal fun CoroutineScope.removeObservers() {
    cancel()
}
