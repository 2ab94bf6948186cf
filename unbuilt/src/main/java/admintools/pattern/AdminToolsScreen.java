/*
 * A Compose restart lambda holding a modifier, a label and seven callbacks. When invoked with a
 * Composer, it calls AdminToolsDialog.show with them plus flags derived from the constant 1. The
 * constructor's changed argument is discarded.
 */
package admintools.pattern;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composeutils.DpValues;

import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdminToolsScreen implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onLoad;
    public final Function0 onError;
    public final Function0 onReset;

    /**
     * The callbacks reach show in this constructor's parameter order, not in the field declaration
     * order. Keep the constructor, the assignments and the show call aligned when adding or
     * reordering a callback.
     */
    public AdminToolsScreen(Modifier modifier, String label, Function0 onStart, Function0 onStop, Function0 onLoad, Function0 onError, Function0 onReset, Function0 onCancel, Function0 onConfirm, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onReset = onReset;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws NullPointerException when the second argument is null; its value is otherwise
        // unused.
        obj2.getClass();
        int flags = DpValues.updateChangedFlags(1);
        AdminToolsDialog.show(modifier, label, onStart, onStop, onLoad, onError, onReset, onCancel, onConfirm, composer, flags);
        return Unit.INSTANCE;
    }
}
