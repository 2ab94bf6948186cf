/*
 * Scroll listener that, once scrolling stops, works out which page the last visible item falls on
 * and moves the DonateFragment2 indicator only when that page changes.
 */
package com.norvavex.bronline.game.gui.donate.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class DepositPageScrollListener(private val fragment: DonateFragment2): RecyclerView.OnScrollListener() {
    private var oldPage: Int = -1
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            val currentPosition = linearLayoutManager.findLastVisibleItemPosition().toDouble()
            // Each indicator page holds four items.
            val currentPage = ((ceil(currentPosition / 4).toInt()) - 1)

            if (oldPage != currentPage) {
                fragment.binding.rvIndicator.setCurrentPosition(currentPage)
            }

            oldPage = currentPage
        }
    }
}
