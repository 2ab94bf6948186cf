package com.norvavex.bronline.game.ui.craft;

import android.graphics.Bitmap;

/**
 * Shows CraftSplitDialog with the stored callbacks passed directly, whereas CraftMultiContent's
 * variant 0 wraps them first.
 */
public final class CraftBitmapContent implements sl.p_2 {

    public final Bitmap FocusDirection;
    public final sl.a_2 isTvMode;
    public final sl.a_2 screenStateFlow;

    public CraftBitmapContent(Bitmap bitmap, sl.a_2 firstAction, sl.a_2 secondAction, int i) {
        this.FocusDirection = bitmap;
        this.isTvMode = firstAction;
        this.screenStateFlow = secondAction;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 arg = (g1.m_2) item;
        ((Integer) argument).intValue();
        int changed = f5.j.d(1);
        CraftSplitDialogKt.CraftSplitDialog(this.FocusDirection, this.isTvMode, this.screenStateFlow, arg, changed);
        return dl.g0_2.a;
    }
}
