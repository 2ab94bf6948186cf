/*
 * Handles a tap on a color row: it marks and redraws the row, sets the price block visibility,
 * stores the color and sends a tuning action.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.view.View
import com.norvavex.bronline.game.gui.donate.data.CarColorItem
import com.norvavex.bronline.game.gui.tuning.adapters.ColorsAdapter

class TuningColorClickListener(
    private val fragment: TuningColorsListFragment
) : ColorsAdapter.ColorItemClickListener {
    override fun onColorClick(colorItem: CarColorItem, position: Int): Unit = with(fragment) {
        // A tap is handled only when the throttle passes it with 250 ms; any other tap is ignored.
        if (clickThrottle().tryPass(250L)) {
            colorItem.isSelected = true
            colorsAdapter?.apply {
                notifyItemChanged(position)
                setSelectedPosition(position)
            }
            // The start color hides the price block, and any other color shows it.
            if (colorItem.startColor) {
                setPriceBlockVisibility(View.INVISIBLE)
            } else {
                setPriceBlockVisibility(View.VISIBLE)
            }
            setSelectedColor(colorItem.color)
            // The action carries the fragment's colorValue, read after setSelectedColor has run.
            actionViewModel.sendAction(tuneId = tuneId, color = colorValue)
        }
    }
}
