/*
 * Wraps a bitmap and two callbacks as a two-argument function. When it is invoked with a composer,
 * it shows CraftSplitDialog with those stored values.
 */
package com.norvavex.bronline.game.ui.craft;

import android.graphics.Bitmap;

/**
 * Shows CraftSplitDialog with the stored callbacks passed directly, whereas CraftMultiContent's
 * variant 0 wraps them first.
 */
public final class CraftBitmapContent implements kotlin.jvm.functions.Function2 {

    public final Bitmap FocusDirection;
    public final kotlin.jvm.functions.Function0 isTvMode;
    public final kotlin.jvm.functions.Function0 screenStateFlow;

    public CraftBitmapContent(Bitmap bitmap, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int i) {
        this.FocusDirection = bitmap;
        this.isTvMode = firstAction;
        this.screenStateFlow = secondAction;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        // The first argument must be a g1.m_2, or the cast throws ClassCastException.
        g1.m_2 arg = (g1.m_2) item;
        ((Integer) argument).intValue();
        // The incoming argument is only cast to Integer, and the flags passed on come from
        // f5.j.d(1) instead.
        int changed = f5.j.d(1);
        CraftSplitDialogKt.CraftSplitDialog(this.FocusDirection, this.isTvMode, this.screenStateFlow, arg, changed);
        return kotlin.Unit.INSTANCE;
    }
}
