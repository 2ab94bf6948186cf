/*
 * Draws the rating list at a height from R.dimen._228wdp through RatingBlock, computing its own
 * change flags first and registering a re-run of itself afterwards.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.rating.RatingBlock
import ratings.RatingEntry

fun showRatingList(
    count: Int,
    ratingList: List<RatingEntry>,
    bitmap: Bitmap?,
    onRefreshClick: () -> Unit,
    onItemClick: (RatingEntry) -> Unit,
    composer: g1.m_2,
    changed: Int,
) {
    val restartComposer = composer.r(-497640982)
    val dirty = changed or
        (if (restartComposer.j(count)) 4 else 2) or
        (if (restartComposer.m(ratingList)) 32 else 16) or
        (if (restartComposer.m(bitmap)) 256 else 128) or
        (if (restartComposer.m(onRefreshClick)) 2048 else 1024) or
        (if (restartComposer.m(onItemClick)) 16384 else 8192)
    // Example: changed = 0 with every check false gives dirty = 2|16|128|1024|8192 = 9362, which
    // stays 9362 after the mask, so D's second argument is false.
    if (restartComposer.D(dirty and 1, (dirty and 0x2493) != 9362)) {
        val height = p3.q_2.c(restartComposer, R.dimen._228wdp)
        val modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.ui.d_2.a_2.a, height)
        val shifted = dirty shl 3
        // dirty shl 3 moves count's 4 to 32 and onItemClick's 16384 to 131072. onRefreshClick
        // needs shl 9, which turns 2048 into 1048576, because RatingBlock takes it after
        // onItemClick.
        RatingBlock(
            modifier,
            count,
            ratingList,
            bitmap,
            false,
            onItemClick,
            onRefreshClick,
            restartComposer,
            (shifted and 0x70000) or
                ((shifted and 0x70) or 0x6000 or (shifted and 0x380) or (shifted and 0x1c00)) or
                ((dirty shl 9) and 0x380000),
            0
        )
    } else {
        restartComposer.w()
    }
    // Re-runs this function with the same arguments on recomposition
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = RatingListRecomposeLambda(count, ratingList, bitmap, onRefreshClick, onItemClick, changed)
    }
}
