/*
 * Fills a LazyListScope with one row per element of items, and each row is drawn by
 * SeasonTaskItemContent with the shared bitmap and both callbacks.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import com.norvavex.bronline.game.ui.widget.block.uiblock.ReturnNullFunction
import com.norvavex.bronline.game.ui.widget.block.uiblock.SeasonTaskItemContent

class UiBlockLazyColumnContent(
    val items: List<Any>,
    val bitmap: Bitmap,
    val onItemClick: (Any) -> Unit,
    val onItemPreview: (Any) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // An empty list gives a count of 0, so the column emits no rows.
        val size = items.size
        scope.items(
            count = size,
            // The content type of each item is taken from the default content type provider
            contentType = ReturnNullFunction(NullContentType, items),
            itemContent = SeasonTaskItemContent(items, bitmap, onItemClick, onItemPreview)
        )
    }
}
