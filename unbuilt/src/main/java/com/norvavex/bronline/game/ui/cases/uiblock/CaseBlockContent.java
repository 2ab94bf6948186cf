/*
 * Captures the arguments of CaseBonusItem, a BonusReward with visibility, index, expanded flag and
 * nested content, so the call can be replayed as a Function2 taking a Composer and an int.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import g1.Composer;
import model.BonusReward;
import kotlin.jvm.functions.Function2;

public final class CaseBlockContent implements Function2 {
    public final BonusReward model;
    public final boolean visible;
    public final int index;
    public final boolean expanded;
    public final Function2 content;
    public final int changed;

    public CaseBlockContent(BonusReward model, boolean visible, int index, boolean expanded, Function2 content, int changed) {
        this.model = model;
        this.visible = visible;
        this.index = index;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed value gains bit 0 before f5.j.d, so 4 becomes f5.j.d(5); the incoming
        // int is only cast and dropped, and the cast throws if it is not a Number.
        int updatedChanged = f5.j.d(this.changed | 1);
        CaseBonusItemKt.CaseBonusItem(this.model, this.visible, this.index, this.expanded, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
