/*
 * Handles a tuning menu click. When a view is given, it calls animateClick with 300 and passes
 * openSubmenu for the clicked node as the lambda; a null view does nothing.
 */
package com.norvavex.bronline.game.gui.tuning

import android.view.View
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj

class TuningMenuClickHandler(private val tuningGui: GUITuning) : (TuneGuiNodeObj, Int, View?) -> Unit {

    override fun invoke(submenuTuning: TuneGuiNodeObj, index: Int, view: View?) {
        view?.let {
            tuningGui.animateClick(view, 300) { tuningGui.openSubmenu(submenuTuning) }
        }
    }
}
