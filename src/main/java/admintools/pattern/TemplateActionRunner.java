/*
 * A Compose restart lambda that holds a modifier and three callbacks and, when invoked with a
 * Composer, calls PatternPanelKt.TemplateActions again with the same values. The constructor's
 * changed argument is not stored, so every re-invocation passes flags derived from the constant 1
 * instead.
 */
package admintools.pattern;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemplateActionRunner implements Function2 {

    public final Modifier modifier;
    public final Function0 onEdit;
    public final Function0 onRemove;
    public final Function0 onSave;

    public TemplateActionRunner(Modifier modifier, Function0 onEdit, Function0 onRemove, Function0 onSave, int changed) {
        this.modifier = modifier;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onSave = onSave;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Calling getClass on the second argument throws NullPointerException if it is null; its
        // value is otherwise ignored.
        obj2.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PatternPanelKt.TemplateActions(this.modifier, this.onEdit, this.onRemove, this.onSave, composer, flags);
        return Unit.INSTANCE;
    }
}
