/*
 * Outlines a view with a 7 dp corner radius, shifted 7 dp above its top, so the top corners lie
 * outside the view and only the bottom corners appear rounded.
 */
package com.norvavex.bronline.game.gui.donate

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.norvavex.bronline.game.core.extension.dpToPx

class DonateBottomOutlineProvider(private val guiDonate: GUIDonate) : ViewOutlineProvider(){
    override fun getOutline(view: View?, outline: Outline?) {

        val offset = dpToPx(7f, guiDonate.requireActivity())

        view?.let {
            outline?.setRoundRect(0, 0 - offset , it.width, it.height, offset.toFloat())
        }
    }
}
