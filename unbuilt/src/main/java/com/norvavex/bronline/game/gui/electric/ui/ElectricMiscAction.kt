/*
 * Runs one of seven actions on the stored target, chosen by kind. Some branches return objects: a
 * host fragment's required parent, or a factory. One resets the tuning editor's colour mode and
 * hides its RGB controls. Another returns true or false depending on whether a Bitmap is present.
 * The rest call stop or close handlers and return Unit.
 */
package com.norvavex.bronline.game.gui.electric.ui

import android.graphics.Bitmap
import android.view.View
import com.norvavex.bronline.databinding.TuningEditorBinding
import com.norvavex.bronline.game.core.extension.orFalse
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningEditorFragment

/** Bundles several no-argument callbacks; [kind] selects which one runs. */
class MiscAction9(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // requireParentFragment throws if the host fragment has no parent fragment.
        0 -> (target as ElectricHostFragment).requireParentFragment()
        1 -> (target as GasmanGameFragment).vmParentFactory
        2 -> {
            val fragment = target as TuningEditorFragment
            // Colour mode is set before the two RGB controls are hidden. Both stay in the layout
            // as invisible rather than gone.
            fragment.setColorMode(0)
            (fragment.binding() as TuningEditorBinding).menuBlockRgbColor.visibility = View.INVISIBLE
            (fragment.binding() as TuningEditorBinding).seekbarBlockRgbTransparency.visibility = View.INVISIBLE
            Unit
        }
        3 -> {
            (target as JalriViaViewModel).onCloseClicked()
            Unit
        }
        // A non-null Bitmap maps to true. A null one gives a null from let, which orFalse turns
        // into false.
        4 -> (target as Bitmap?)?.let { true }.orFalse()
        5 -> {
            (target as p0.f2_2).onStop()
            Unit
        }
        else -> {
            val node = s2.k_2.f(target as y0.i_2)
            if (!node.s) s2.i0_2.a(node).k(node)
            Unit
        }
    }
}
