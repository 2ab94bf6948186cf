/*
 * Turns each emitted list of seekbar values into the colour seekbar's progress and its percent
 * label, picking the list slot from the fragment's mode.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import kotlinx.coroutines.flow.FlowCollector
import app.res.StringRes
import utils.toPercent

internal class ColorsListSeekbarEmitter(
    private val fragment: TuningColorsListFragment,
) : FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) {
        // Mode 3 reads index 2 and mode 4 reads index 3; any other mode leaves both views
        // untouched.
        when (fragment.mode) {
            3 -> {
                // getOrNull yields null when the list is too short, and that null is passed to
                // toPercent as is.
                val percent = (value.getOrNull(2) as Int?).toPercent()
                fragment.binding.tuningSeekbarColor.progress = percent
                fragment.binding.valueTransparencyColor.text = fragment.requireActivity().getString(
                    StringRes.common_value_and_percent,
                    percent,
                )
            }

            4 -> {
                val percent = (value.getOrNull(3) as Int?).toPercent()
                fragment.binding.tuningSeekbarColor.progress = percent
                fragment.binding.valueTransparencyColor.text = fragment.requireActivity().getString(
                    StringRes.common_value_and_percent,
                    percent,
                )
            }

            else -> Unit
        }
    }
}
