/*
 * Draws one reward of the grid by index with RewardBlock, skipping the work when the composer
 * reports that nothing changed.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import com.norvavex.bronline.game.ui.bpbanner.uiblock.RewardBlock
import app.image.ImageModel

class RewardItemContent(
    private val items: List<ImageModel>
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyStaggeredGridItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // Change bits are computed only when the caller left them unset: for the scope 4 means
        // changed and 2 unchanged, and for the index 32 and 16.
        if ((p4 and 6) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // With p4 of 0 and nothing changed, dirty is 18, and 18 and 0x93 gives 18, not 146, so the
        // block runs.
        if (p3.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val image = items[p2]
            p3.startReplaceGroup(749631675)
            RewardBlock(image, p3, 0)
            p3.endReplaceGroup()
        } else {
            p3.skipToGroupEnd()
        }
    }
}
