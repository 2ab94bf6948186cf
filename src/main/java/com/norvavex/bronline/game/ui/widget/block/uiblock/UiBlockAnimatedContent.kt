/*
 * Shows the list items in a LazyColumn used as AnimatedVisibility content, and the class is the
 * composable lambda the caller invokes with the visibility scope. The padding is _10wdp on three
 * sides and _18wdp at the end, and rows are spaced by _10wdp. Rows come from a remembered
 * UiBlockLazyColumnAltContent.
 */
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
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.block.uiblock.UiBlockLazyColumnAltContent

class UiBlockAnimatedContent(
    val listState: LazyListState,
    val items: List<Any>,
    val bitmap: Bitmap,
    val onItemClick: (Any) -> Unit,
    val onItemPreview: (Any) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val top = dimensionResource(DimenIds._10wdp)
        val start = dimensionResource(DimenIds._10wdp)
        val bottom = dimensionResource(DimenIds._10wdp)
        val end = dimensionResource(DimenIds._18wdp)
        val modifier = Modifier.padding(start = start, top = top, end = end, bottom = bottom)
        val spacing = Arrangement.spacedBy(dimensionResource(DimenIds._10wdp))
        // Recomposition reuses this builder until the items, the bitmap or either callback
        // changes. Because listState is passed in, the scroll position survives a rebuild.
        val content = remember(items, bitmap, onItemClick, onItemPreview) {
            UiBlockLazyColumnAltContent(items, bitmap, onItemClick, onItemPreview)
        }
        LazyColumn(modifier = modifier, state = listState, verticalArrangement = spacing, content = content)
    }
}
