/*
 * Stores the arguments of one CraftElementBlockKt2.CraftElementBlock call (a CraftElement, a shown
 * flag, a WorkMode and two one-argument callbacks) and repeats that call with the given composer
 * each time it is invoked.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import element.CraftElement;
import app.model.WorkMode;

public final class CraftHeaderContent implements kotlin.jvm.functions.Function2 {
    public final CraftElement header;
    public final boolean shown;
    public final WorkMode style;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onDismiss;

    public CraftHeaderContent(CraftElement header, boolean shown, WorkMode style, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onDismiss, int changed) {
        this.header = header;
        this.shown = shown;
        this.style = style;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // changedArg is never read; the flags always come from f5.j.d(1).
        int flags = f5.j.d(1);
        CraftElementBlockKt2.CraftElementBlock(header, shown, style, onClick, onDismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
