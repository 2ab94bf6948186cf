/*
 * Runs one of six zero-argument actions on a stored target, chosen by kind: run a callback, push a
 * fragment's view width to its view model, pick 1.3F or 1.0F, forward a craft click, launch a
 * dialog coroutine, or call w.f() on a y0.i_2. Each branch casts target to its own type.
 */
package app.ui;

import com.norvavex.bronline.databinding.FragmentGasmanGameBinding;
import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.craft.CraftViewModel;
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment;
import com.norvavex.bronline.game.gui.moduledialog.ModuleDialogCoroutine;
import com.norvavex.bronline.game.gui.moduledialog.ModuleDialogFragment;

import dl.Unit;

import g1.t1_2;

import sl.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke, so target must have the type that branch casts to or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0)this.target).invoke();
                return Unit.a;
            }
            case 1: {
                GasmanGameFragment fragment = (GasmanGameFragment)this.target;
                // The width is read from the view returned by the binding's a() at call time, not
                // when this object is built.
                int width = ((FragmentGasmanGameBinding)fragment.getBinding()).a().getWidth();
                fragment.getViewModel().setRootWidth(width);
                return Unit.a;
            }
            case 2:
                // This branch returns a boxed Float instead of Unit: 1.3F when the t1_2 value is
                // true and 1.0F otherwise.
                return ((Boolean)((t1_2)this.target).getValue()).booleanValue() ? 1.3F : 1.0F;
            case 3:
                ((CraftViewModel)this.target).onActionClick();
                return Unit.a;
            case 4: {
                ModuleDialogFragment dialog = (ModuleDialogFragment)this.target;
                // Launches, through CoroutineExtensions.launch on the dialog, a
                // ModuleDialogCoroutine built from the dialog, 2 and null.
                CoroutineExtensions.launch(dialog, new ModuleDialogCoroutine(dialog, 2, null));
                return Unit.a;
            }
            default:
                ((y0.i_2)this.target).w.f();
                // Unlike every other branch, this one returns Boolean.TRUE after calling w.f() on
                // the target.
                return Boolean.TRUE;
        }
    }
}
