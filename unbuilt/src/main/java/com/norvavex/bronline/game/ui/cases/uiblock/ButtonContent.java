/*
 * Captures a reward, two flags and a click handler so that renderCaseItem can be redrawn later
 * with only a Composer. Each invoke passes the stored values through unchanged, and the second
 * argument is unboxed and ignored.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import g1.Composer;
import model.CaseItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final CaseItem reward;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;

    public ButtonContent(CaseItem reward, boolean enabled, boolean selected, Function0 onClick, int changed) {
        this.reward = reward;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed to renderCaseItem always come from 1. The constructor's changed
        // argument is never kept, so it cannot affect them.
        int updatedChanged = f5.j.d(1);
        // The argument order here must match renderCaseItem's parameters.
        CaseItemViewKt.renderCaseItem(this.reward, this.enabled, this.selected, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
