/*
 * Supplier that selects a behavior by kind and casts target to match. Kind 0 and the fallback
 * compute a value from target state. Kinds 3 and 4 return a parent fragment or an activity-scoped
 * view model. Kinds 1, 2, 5, 6 and 7 trigger actions and return Unit. If the target's type does
 * not match its kind, the cast throws.
 */
package app.callbacks

import app.callbacks.e3_2
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.donate.GUIDonate
import com.norvavex.bronline.game.gui.fractions.FractionsFragment
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment3
import com.norvavex.bronline.game.gui.tuning.TuningFragment
import com.norvavex.bronline.game.gui.videoplayer.ClickDismissInModalLambda
import com.norvavex.bronline.game.gui.videoplayer.VideoPlayerViewModel

internal class MultiKindSupplier1(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val t = target as e3_2

                val width = t.o.a.n()
                // n() is read on every call, so the result reflects t.o.a at that moment,
                // converted to Float.
                return width.toFloat()
            }
            1 -> {
                val t = target as GUIDonate

                // update is called with null.
                t.getViewModel().update(null)
            }
            2 -> {
                val t = target as FractionsFragment

                // The fixed code 2 is passed to handleAction.
                t.handleAction(2)
            }
            3 -> {
                val t = target as GasmanGameFragment3

                return t.requireParentFragment()
            }
            4 -> {
                val t = target as TuningFragment

                // The owner is the host activity, so every fragment of that activity that uses the
                // same factory gets the same JNIActivityViewModel.
                return ViewModelProvider(
                    t.requireActivity(),
                    t.mainActivityFactory
                ).get(JNIActivityViewModel::class.java)
            }
            5 -> {
                val t = target as CraftViewModel

                t.dismiss()
            }
            6 -> {
                val t = target as VideoPlayerViewModel

                // runCoroutine receives a new ClickDismissInModalLambda bound to the view model,
                // with null as its second argument.
                CoroutineExtensions.runCoroutine(
                    t,
                    ClickDismissInModalLambda(t, null)
                )
            }
            7 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                val t = target as p0.c3_2

                // Returns true only when a's k() is strictly smaller than b's: 3 and 5 give true,
                // 5 and 5 give false.
                return t.a.k() < t.b.k()
            }
        }
        // Kinds 1, 2, 5, 6 and 7 end here with Unit.
        return Unit
    }
}
