package com.norvavex.bronline.game.gui.donate.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The catalogue's page indicator: a dot per page of four items, the current page's lit
 * (`DepositPageScrollListener` moves it when the list stops scrolling).
 */
class DonatePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var currentPosition = 0
        private set

    fun setPageCount(count: Int) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
        setCurrentPosition(currentPosition.coerceIn(0, (count - 1).coerceAtLeast(0)))
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
