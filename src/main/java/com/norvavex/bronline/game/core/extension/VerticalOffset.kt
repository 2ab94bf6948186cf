package com.norvavex.bronline.game.core.extension

import android.view.View

/** Shifts [view] by [offset] pixels up (negative) or down from its laid-out place. */
fun applyVerticalOffset(view: View, offset: Int) {
    view.translationY = offset.toFloat()
}
