package com.norvavex.bronline.game.ui.calendar;

import android.graphics.Bitmap;

/**
 * Adapts a two-argument bitmap callback to the three-argument one, always passing Boolean.TRUE as
 * the middle value.
 */
public final class CalendarBitmapCallback implements sl.p_2 {
    public final sl.q_2 $callback;

    public CalendarBitmapCallback(sl.q_2 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer id = (Integer) obj;
        // A null id throws NullPointerException here, before the callback runs.
        id.intValue();
        this.$callback.invoke(id, Boolean.TRUE, (Bitmap) obj2);
        return dl.g0_2.a;
    }
}
