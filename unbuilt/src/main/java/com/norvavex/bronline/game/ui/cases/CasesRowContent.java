/*
 * Replays a call to TwoToneBarKt.TwoToneBar with the captured modifier, current and total item
 * counts, and item width and height in dp. The change flags come from f5.j.d(1) on every call. The
 * second argument is ignored and no composer check is made here.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CasesRowContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int currentItems;
    public final int totalItems;
    public final float itemWidthDp;
    public final float itemHeightDp;

    public CasesRowContent(Modifier modifier, int currentItems, int totalItems, float itemWidthDp,
            float itemHeightDp, int changed) {
        this.modifier = modifier;
        this.currentItems = currentItems;
        this.totalItems = totalItems;
        this.itemWidthDp = itemWidthDp;
        this.itemHeightDp = itemHeightDp;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changedFlags = f5.j.d(1);
        TwoToneBarKt.TwoToneBar(modifier, currentItems, totalItems, itemWidthDp, itemHeightDp, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
