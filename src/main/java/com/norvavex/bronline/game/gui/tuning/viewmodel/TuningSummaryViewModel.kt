/*
 * Keeps the archive's tuning items and vinyls as StateFlows for the screen to collect. Each
 * process call replaces the whole list.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
import com.norvavex.bronline.game.gui.tuning.data.TuneObj
import com.norvavex.bronline.game.gui.tuning.data.TuneVinylsObj
import kotlinx.coroutines.flow.MutableStateFlow
import tuningjson.ActionsWithJSON

/** The tuning items and vinyls of the archive, as the screen received them. */
class TuningSummaryViewModel(
    private val actionsWithJson: ActionsWithJSON,
    private val costCalculation: TuningCostCalculator,
) : ViewModel() {
    val tunes = MutableStateFlow<List<TuneObj>>(emptyList())
    val vinyls = MutableStateFlow<List<TuneVinylsObj>>(emptyList())

    /**
     * A list equal to the current one does not re-emit, because StateFlow skips equal values.
     */
    fun processTuneList(list: List<TuneObj>) {
        tunes.value = list
    }

    fun processVinyls(list: List<TuneVinylsObj>) {
        vinyls.value = list
    }
}
