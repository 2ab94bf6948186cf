/*
 * Binds a fixed index to an (Int, Bitmap?) callback, giving a one-argument Bitmap? callback.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap

internal class JalriViaItemClickLambda(
    private val onItemClick: (Int, Bitmap?) -> Unit,
    private val index : Int
) : (Bitmap?) -> Unit {
    override fun invoke(p1: Bitmap?) {
        onItemClick(index, p1)
    }
}
