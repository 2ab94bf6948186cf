package com.norvavex.bronline.game.gui.gifts

import android.content.Context
import res.R

object GiftTypeHelper {
    /** The shown name of a gift of the engine's render [type]. */
    fun getGiftType(context: Context, type: Int): String = context.getString(R.string.gifts_gift_type, type)
}
