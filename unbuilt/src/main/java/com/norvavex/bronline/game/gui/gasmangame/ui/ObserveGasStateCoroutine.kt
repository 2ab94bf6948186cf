/*
 * Sends each gasState value to a new GasStateCollector, suspending while collection runs.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

suspend fun UIGasmanGame6Fragment.ObserveGasStateCoroutine() {
    viewModel.gasState.collect(GasStateCollector(this))
}
