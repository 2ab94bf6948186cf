/*
 * Adapts a callback that takes an Integer id and a Bitmap to the three-argument callback. It
 * inserts Boolean.TRUE as the middle argument and returns Unit.
 */
package com.norvavex.bronline.game.ui.calendar;

import android.graphics.Bitmap;

public final class CalendarBitmapCallback implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 $callback;

    public CalendarBitmapCallback(kotlin.jvm.functions.Function3 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer id = (Integer) obj;
        id.intValue();
        this.$callback.invoke(id, Boolean.TRUE, (Bitmap) obj2);
        return kotlin.Unit.INSTANCE;
    }
}
