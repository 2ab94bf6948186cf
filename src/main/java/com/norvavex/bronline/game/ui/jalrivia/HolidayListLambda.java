package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured position, items, bitmap, action and callback to
 * RatingListKt.showRatingList.
 */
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
        // The caller's flags are dropped. showRatingList always gets updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RatingListKt.showRatingList(this.position, this.items, this.bitmap, this.action, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
