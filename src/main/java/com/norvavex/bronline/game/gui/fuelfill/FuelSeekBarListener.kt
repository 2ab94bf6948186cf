/*
 * Keeps the fuel value label in step with the seek bar, and submits the fill only when the user
 * releases the bar.
 */
package com.norvavex.bronline.game.gui.fuelfill

import android.widget.SeekBar
import app.res.R

class FuelSeekBarListener(
    private val dialog: GUIFuelFill
) : SeekBar.OnSeekBarChangeListener {

    /**
     * fromUser is ignored, so progress set from code also rewrites the label.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        dialog.binding.fflCurrentValueOfFuel.text = dialog.requireActivity().getString(
            R.string.fuel_fill_value_of_fuel, progress
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        dialog.submitFuelFill()
    }
}
