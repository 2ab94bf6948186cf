/*
 * Forwards its modifier and content to CaseBackgroundKt.drawCaseBackground, with change flags
 * computed by f5.j.d(49) on every call. It makes no composer check of its own and does not read
 * its second argument.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CasesIconContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final o1.d_2 content;

    public CasesIconContent(Modifier modifier, o1.d_2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        g1.m_2 composer = (g1.m_2) o;
        int changedFlags = f5.j.d(49);
        CaseBackgroundKt.drawCaseBackground(modifier, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
