/*
 * Function object that passes the possibly null bitmap straight to the given callback.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap

class TopItemClickHandler(
    private val onTopItemClick: (Bitmap?) -> Unit
) : (Bitmap?) -> Unit{
    override fun invoke(bitmap: Bitmap?) {
        onTopItemClick(bitmap)
    }
}
