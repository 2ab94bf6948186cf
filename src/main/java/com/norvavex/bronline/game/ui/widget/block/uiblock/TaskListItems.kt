package com.norvavex.bronline.game.ui.widget.block.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.block.item.CommonTaskItem
import tasks.TalmeTixTaskItem

/*
 * The pieces that UiBlockLazyColumnContent and UiBlockLazyColumnAltContent hand to
 * LazyListScope.items: a row's content type (none, as items(list) gives by default) and its
 * content, a task line (CommonTaskItem) with the season currency picture; a click hands the task
 * to onItemClick, its take button to onItemPreview.
 */

/** The content type of every task row: none. */
object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the row at an index: [contentType] of its item. */
class ReturnNullFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** A season task row. */
class SeasonTaskItemContent(
    private val items: List<Any>,
    private val bitmap: Bitmap,
    private val onItemClick: (Any) -> Unit,
    private val onItemPreview: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val task = items[index] as TalmeTixTaskItem
        CommonTaskItem(
            width = DimenIds._50wdp,
            task = task,
            seasonCurrencyBitmap = bitmap,
            onShowTaskDialog = { onItemPreview(it) },
            onTaskClick = { onItemClick(task) },
        )
    }
}

/** The daily task rows are drawn as the season ones: the same content type and task line. */
val NullContentTypeAlt = NullContentType
typealias ReturnNullFunctionAlt = ReturnNullFunction
typealias DailyTaskItemContent = SeasonTaskItemContent
