/*
 * Outlines a view with a 7 dp corner radius, extended 7 dp below its bottom, so the bottom corners
 * lie outside the view and only the top corners appear rounded.
 */
package com.norvavex.bronline.game.gui.donate

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.norvavex.bronline.game.core.extension.dpToPx

class DonateTopOutlineProvider(private val guiDonate: GUIDonate) : ViewOutlineProvider(){
    override fun getOutline(view: View?, outline: Outline?) {
        val offset = dpToPx(7f, guiDonate.requireActivity())

        view?.let {
            outline?.setRoundRect(0, 0, it.width, it.height + offset, offset.toFloat())
        }

    }

}
