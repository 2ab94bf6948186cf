package com.norvavex.bronline.game.ui.calendar;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

public final class BitmapStateListener implements GameRender.GameRenderListener {
    public final g1.t1_2 $state;

    public BitmapStateListener(g1.t1_2 mutableState) {
        this.$state = mutableState;
    }

    /**
     * The id is ignored. Every completed render replaces the stored bitmap, so the latest one
     * wins.
     */
    @Override
    public final void OnRenderComplete(int id, Bitmap bitmap) {
        this.$state.setValue(bitmap);
    }
}
