/*
 * Bundles several unrelated no-argument callbacks into one class and chooses the behavior by kind,
 * casting target to the type that kind expects. Kind 0 refreshes the indication stored on a c_2
 * node. Kinds 2, 3 and 5 return a view model, a parent fragment or a threshold check. Kinds 1, 4
 * and the fallback run a side effect and return Unit. A target of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.callbacks

import app.callbacks.c_2
import app.callbacks.k1_2
import app.callbacks.q1_2
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.calendar.CalendarLaunchBlock
import com.norvavex.bronline.game.gui.calendar.GUICalendar
import com.norvavex.bronline.game.gui.smieditor.GUISmiEditor
import com.norvavex.bronline.game.gui.tuning.ui.TuningChildFragment

/**
 * Any kind outside 0 to 5 treats target as a plain function and invokes it.
 */
internal class MultiKindAction0(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val t = target as c_2

                // The cast to k1_2 throws for any other type; a k1_2 that is not a q1_2 goes to
                // f0.d_2.a with the explanatory message.
                val indication = s2.i_2.a(t, androidx.compose.foundation.g_2.a) as k1_2
                if (indication !is q1_2) {
                    f0.d_2.a("clickable only supports IndicationNodeFactory instances " +
                                "provided to LocalIndication, but Indication was provided instead. Either " +
                                "migrate the Indication implementation to implement IndicationNodeFactory, " +
                                "or use the other clickable overload that takes an Indication parameter, " +
                                "and explicitly pass LocalIndication.current there. You can also use " +
                                "ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily " +
                                "opt-out; note that this flag will be removed in a future release and is " +
                                "only intended to be a temporary migration aid. " +
                                "The Indication instance provided here was: $indication")
                }
                // When previous is null this is the first assignment, so the new value is only
                // stored and no node work happens.
                val previous = t.y
                val nextIndication = indication as q1_2
                t.y = nextIndication
                // Only a changed indication recreates the indication node
                if (previous != null && nextIndication != previous) {
                    val node = t.A
                    // Rebuilding happens when a node exists or t.G is false; with no node and G
                    // true, only the new value is kept.
                    if (node != null || !t.G) {
                        if (node != null) {
                            // The old node is handed to f2 before A is cleared, so it is detached
                            // while it is still reachable.
                            t.f2(node)
                        }
                        t.A = null
                        t.m2()
                    }
                }
            }
            // f is nullable; when it is null, nothing runs.
            1 -> (target as a1.u2_2).f?.invoke()
            2 -> {
                val t = target as GUISmiEditor

                // The provider is scoped to the host activity, so fragments of that activity that
                // use the same factory get the same JNIActivityViewModel.
                return ViewModelProvider(
                    t.requireActivity(),
                    t.mainActivityFactory
                ).get(JNIActivityViewModel::class.java)
            }
            3 -> {
                val t = target as TuningChildFragment

                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return t.requireParentFragment()
            }
            4 -> {
                val t = target as GUICalendar

                CoroutineExtensions.launchCoroutine(t, CalendarLaunchBlock(t, null))
            }
            5 -> {
                val t = target as g1.f4_2<Float>

                // Returns a Boolean: 0.95 gives true and 0.96 gives false.
                return t.value <= 0.95f
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
        // Kinds 0, 1, 4 and the fallback reach this line, so their callers get Unit and not null.
        return Unit
    }
}
