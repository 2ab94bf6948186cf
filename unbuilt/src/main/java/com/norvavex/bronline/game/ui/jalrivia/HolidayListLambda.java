/*
 * Composable body that forwards its captured position, items, bitmap, action and callback to
 * ListItemKt.showRecordsList.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import f5.DpValues;
import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HolidayListLambda implements Function2 {
    public final int position;
    public final List items;
    public final Bitmap bitmap;
    public final Function0 action;
    public final Function1 callback;

    // The trailing mask is not used.
    public HolidayListLambda(int position, List items, Bitmap bitmap, Function0 action, Function1 callback, int mask) {
        this.position = position;
        this.items = items;
        this.bitmap = bitmap;
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from DpValues.changedFlags(1) rather than from the caller, so the
        // caller's int never affects the changed argument that showRecordsList receives.
        int changed = DpValues.changedFlags(1);
        ListItemKt.showRecordsList(this.position, this.items, this.bitmap, this.action, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
