/*
 * One captured object serves two callbacks. Render completion stores the finished bitmap into it
 * as a MutableState, while invoke casts it to y5.h0_2 and hands it to the argument's a method.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import g1.MutableState;

public final class GameRenderBitmapListener implements GameRender.GameRenderListener, b6.s_2.a_2 {
    /**
     * Its runtime type must match whichever callback is used; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object captured;

    public GameRenderBitmapListener(Object obj) {
        this.captured = obj;
    }

    @Override
    public void OnRenderComplete(int i, Bitmap bitmap) {
        ((MutableState) this.captured).setValue(bitmap);
    }

    @Override
    public void invoke(Object obj) {
        y5.h0_2 value = (y5.h0_2) this.captured;
        ((y5.y_2.b_2) obj).a(value);
    }
}
