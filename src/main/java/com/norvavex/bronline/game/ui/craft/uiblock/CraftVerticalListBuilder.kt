/*
 * Fills a lazy list with one row per craft element, acting as the list's content lambda. Keys come
 * from CraftElementItemKey over the list, and each row is drawn by CraftElementItemContent. That
 * content receives the screen, both callbacks and the shared selected-index state.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.WorkMode
import craftmodel.CraftElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CraftVerticalListBuilder(
    val elements: List<CraftElement>,
    val currentScreen: WorkMode,
    val onItemClick: (CraftElement) -> Unit,
    val isNeedToDeleteElement: (CraftElement) -> Unit,
    val selectedIndexState: MutableIntState
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val list = elements
        // The list is read once, so the count, the keys and the row content all index the same
        // list.
        lazyListScope.items(
            list.size,
            CraftElementItemKey(list),
            itemContent = composableLambdaInstance(
                2039820996,
                true,
                CraftElementItemContent(list, this.currentScreen, this.onItemClick, this.isNeedToDeleteElement, this.selectedIndexState)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
