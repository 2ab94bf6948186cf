/*
 * Collects the view model flow picked by the selector id and passes every emitted Int, through
 * that id's emitter, to applySelectorValue on this layout.
 */
package com.norvavex.bronline.game.gui.tuning.ui

// Each selector id between 22 and 30 has its own flow; other ids collect nothing.
internal suspend fun UILayoutTuningCollapse.collectSelector(currentSelectorId: Int) {
    // collect suspends until the chosen flow completes or the calling coroutine is cancelled, so
    // this call returns only then.
    when (currentSelectorId) {
        22 -> viewModel().selectorFlow22().collect(SelectorEmitter22(this))
        23 -> viewModel().selectorFlow23().collect(SelectorEmitter23(this))
        24 -> viewModel().selectorFlow24().collect(SelectorEmitter24(this))
        25 -> viewModel().selectorFlow25().collect(SelectorEmitter25(this))
        26 -> viewModel().selectorFlow26().collect(SelectorEmitter26(this))
        27 -> viewModel().selectorFlow27().collect(SelectorEmitter27(this))
        28 -> viewModel().selectorFlow28().collect(SelectorEmitter28(this))
        29 -> viewModel().selectorFlow29().collect(SelectorEmitter29(this))
        30 -> viewModel().selectorFlow30().collect(SelectorEmitter30(this))
    }
}
