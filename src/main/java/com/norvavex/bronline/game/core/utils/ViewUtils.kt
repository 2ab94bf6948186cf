@file:JvmName("ViewUtils")

package com.norvavex.bronline.game.core.utils

import android.view.View

/** Shows [view] when [visible], else removes it from the layout (GONE). */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
