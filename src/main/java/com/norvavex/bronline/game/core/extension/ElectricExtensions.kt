package com.norvavex.bronline.game.core.extension

import android.view.View
import com.norvavex.bronline.game.gui.electric.model.ElectricChargeState
import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricViewModel
import dragdrop.ViewPosition
import kotlinx.coroutines.flow.update

/** Updates the charge game's state by [transform], in the view model's scope. */
fun ElectricViewModel.launchUpdate(transform: ElectricChargeState.() -> ElectricChargeState) =
    launchInScope { chargeState.update(transform) }

/** Runs [action] on each click of this view. */
fun View.setDispatchListener(action: () -> Unit) = setOnClickListener { action() }

/** This view's place in its parent. */
fun View.positionOf(): ViewPosition = ViewPosition(x, y)

/** Where [view] stands in its window (its top-left corner). */
fun getViewBounds(view: View): ViewPosition {
    val location = IntArray(2)
    view.getLocationInWindow(location)
    return ViewPosition(location[0].toFloat(), location[1].toFloat())
}
