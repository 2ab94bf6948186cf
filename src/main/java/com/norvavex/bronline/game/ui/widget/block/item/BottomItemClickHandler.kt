/*
 * Wraps a bitmap callback as a function object that forwards the possibly null bitmap unchanged.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap

class BottomItemClickHandler(
    private val onBottomItemClick: (Bitmap?) -> Unit
) : (Bitmap?) -> Unit{
    override fun invoke(bitmap: Bitmap?) {
        onBottomItemClick(bitmap)
    }
}
