/*
 * Captures a modifier, an int and a t1_2 delegate so that FingerHitIndicator.drawIndicator can be
 * replayed later, using the composer that invoke receives. The second invoke argument is unboxed,
 * but its value is ignored.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import kotlin.Unit;

import g1.m_2;
import g1.t1_2;

import kotlin.jvm.functions.Function2;

public final class ModifiedContentWrapper implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final int $title;
    public final t1_2 $touched$delegate;
    /**
     * Kept only so invoke can forward it. For example, a stored 4 is passed on as 5.
     */
    public final int $$changed;

    public ModifiedContentWrapper(androidx.compose.ui.d_2 modifier, int title, t1_2 touched, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$touched$delegate = touched;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Unlike most wrappers here, it forwards the stored changed flags, with bit 0 forced on.
        FingerHitIndicator.drawIndicator(this.$modifier, this.$title, this.$touched$delegate, (m_2) obj, f5.j.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
