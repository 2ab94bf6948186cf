/*
 * Forwards to CraftIngredientItemKt.IngredientItem with the modifier, dd.f_2 state, boolean and
 * Function1 from the constructor, the composer from invoke's first argument, and the stored flags2
 * as the last argument.
 */
package com.norvavex.bronline.game.ui.craft;

public final class CraftDialogContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.d_2 FocusDirection;
    public final boolean defaultAlpha;
    public final kotlin.jvm.functions.Function1 screenStateFlow;
    public final dd.f_2 secondaryTab;
    public final int isResolvable;

    public CraftDialogContent(androidx.compose.ui.d_2 modifier, dd.f_2 state, boolean alpha, kotlin.jvm.functions.Function1 onChange, int flags, int flags2) {
        this.FocusDirection = modifier;
        this.secondaryTab = state;
        this.defaultAlpha = alpha;
        this.screenStateFlow = onChange;
        this.isResolvable = flags2;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 composer = (g1.m_2) item;
        ((Integer) argument).intValue();
        // The caller's Integer is unboxed and dropped, so the flags passed on are always
        // f5.j.d(1).
        int changed = f5.j.d(1);
        CraftIngredientItemKt.IngredientItem(this.FocusDirection, this.secondaryTab, this.defaultAlpha, this.screenStateFlow, composer, changed, this.isResolvable);
        return kotlin.Unit.INSTANCE;
    }
}
