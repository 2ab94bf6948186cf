/*
 * Adds one staggered-grid item per deluxe reward, with RewardItemLookup supplying each item's
 * content type and RewardItemContent drawing the reward at that index.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.image.ImageModel

class RewardGridBuilder(
    private val deluxeRewards: List<ImageModel>
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        val list = deluxeRewards
        // No key is passed, so items are identified by position; an empty list adds nothing.
        scope.items(
            count = list.size,
            contentType = RewardItemLookup(list),
            itemContent = composableLambdaInstance(-334987442, true, RewardItemContent(list))
                as @Composable LazyStaggeredGridItemScope.(Int) -> Unit
        )
    }
}
