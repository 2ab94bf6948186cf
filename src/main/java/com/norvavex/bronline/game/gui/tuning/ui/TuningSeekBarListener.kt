/*
 * Handles the transparency seek bar by updating its percent label, storing a transparency value
 * and sending the current color as an action.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.view.View
import android.widget.SeekBar
import com.norvavex.bronline.R

class TuningSeekBarListener(
    private val fragment: TuningColorsListFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean): Unit = with(fragment) {
        binding.valueTransparencyColor.text = requireActivity().getString(R.string.common_value_and_percent, progress)
        // Transparency runs opposite to progress: with a max of 100, progress 30 stores 70.
        setTransparencyValue(seekBar.max - progress)
        actionViewModel.sendAction(tuneId = tuneId, color = colorValue)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar): Unit = with(fragment) {
        // The price block is shown again only when the price text is hidden and a color value is
        // set.
        if (binding.tuningPriceColor.visibility == View.INVISIBLE && colorValue != "") {
            setPriceBlockVisibility(View.VISIBLE)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
