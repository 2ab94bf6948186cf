package com.norvavex.bronline.game.ui.widget.block.uiblock

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.block.uiblock.UiBlockLazyColumnContent

/**
 * Shown while animated visible. It lists items in a padded LazyColumn filled by
 * UiBlockLazyColumnContent, and the caller's listState holds the scroll position.
 */
class UiBlockAnimatedAltContent(
    val listState: LazyListState,
    val items: List<Any>,
    val bitmap: Bitmap,
    val onItemClick: (Any) -> Unit,
    val onItemPreview: (Any) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, c: Composer, changed: Int) {
        val top = p3.q_2.c(c, DimenIds._10wdp)
        val start = p3.q_2.c(c, DimenIds._10wdp)
        val bottom = p3.q_2.c(c, DimenIds._10wdp)
        // End padding uses _18wdp. The other three sides and the item spacing use _10wdp.
        val end = p3.q_2.c(c, DimenIds._18wdp)
        val modifier = Modifier.padding(start = start, top = top, end = end, bottom = bottom)
        val spacing = Arrangement.spacedBy(p3.q_2.c(c, DimenIds._10wdp))
        // Keyed on all four inputs, so the list content is rebuilt only when one of them changes.
        val content = remember(items, bitmap, onItemClick, onItemPreview) {
            UiBlockLazyColumnContent(items, bitmap, onItemClick, onItemPreview)
        }
        LazyColumn(modifier = modifier, state = listState, verticalArrangement = spacing, content = content)
    }
}
