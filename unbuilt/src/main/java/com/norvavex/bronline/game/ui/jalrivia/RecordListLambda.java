/*
 * Composable body that forwards its captured position, items, long value, callback and action to
 * GameListSectionKt.GameListSection.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import kotlin.Unit;
import f5.DpValues;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecordListLambda implements Function2 {
    public final int position;
    public final List items;
    public final long value;
    public final Function1 callback;
    public final Function0 action;

    // The trailing mask is not used.
    public RecordListLambda(int position, List items, long value, Function1 callback, Function0 action, int mask) {
        this.position = position;
        this.items = items;
        this.value = value;
        this.callback = callback;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are always DpValues.changedFlags(1), whatever int the caller passed.
        int changed = DpValues.changedFlags(1);
        GameListSectionKt.GameListSection(this.position, this.items, this.value, this.callback, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
