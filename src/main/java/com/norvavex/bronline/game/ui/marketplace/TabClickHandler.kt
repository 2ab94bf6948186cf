package com.norvavex.bronline.game.ui.marketplace

import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click handler for tabs that also resets a scroll's state to the beginning.
 *
 * When a tab is clicked, a coroutine is launched that resets the scrollable content, and the
 * base tab click listener is called with the index of the clicked tab.
 *

 * @param coroutineScope The coroutine scope used to launch the scroll reset operation.
 * @param onTabClick The base click listener for tabs, called with the index of the clicked tab.
 * @param scrollState The state of the scrollable content that is reset.
 */
fun TabClickHandler(
    coroutineScope: CoroutineScope,
    onTabClick: (Int) -> Unit,
    scrollState: CarouselSaveState
) = { index: Int ->
    coroutineScope.launch {
        // The reset is launched, not awaited, so onTabClick runs right away, possibly before the
        // carousel reaches position 0. If the scope is already cancelled, the reset is dropped but
        // the tab click still fires.
        scrollState.scrollTo(0)
    }
    onTabClick(index)
}
