/*
 * Collects gas state only while the lifecycle is at least STARTED, restarting collection on each
 * return to STARTED.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UIGasmanGame6Fragment.InitObserversCoroutine4() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ObserveGasStateCoroutine()
    }
}
