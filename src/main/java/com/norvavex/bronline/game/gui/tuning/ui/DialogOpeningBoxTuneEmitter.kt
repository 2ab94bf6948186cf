/*
 * Applies each non-null TuneObj to the dialog, binding the tune first and then its cost with its
 * currency; null values are skipped.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import com.norvavex.bronline.game.gui.tuning.data.TuneObj
import kotlinx.coroutines.flow.FlowCollector

internal class DialogOpeningBoxTuneEmitter(
    private val dialog: DialogOpeningBox,
) : FlowCollector<TuneObj?> {

    override suspend fun emit(value: TuneObj?) {
        value?.let { tune ->
            dialog.bindTune(tune)
            dialog.bindCost(tune.cost, tune.currency)
        }
    }
}
