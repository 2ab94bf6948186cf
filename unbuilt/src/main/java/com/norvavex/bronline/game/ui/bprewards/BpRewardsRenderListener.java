package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

public final class BpRewardsRenderListener implements GameRender.GameRenderListener {
    public final g1.t1_2 $imageState;

    public BpRewardsRenderListener(g1.t1_2 mutableState) {
        this.$imageState = mutableState;
    }

    @Override
    public void OnRenderComplete(int framesCount, Bitmap sprite) {
        // Each completed render overwrites the state with the latest sprite; framesCount is
        // ignored.
        this.$imageState.setValue(sprite);
    }
}
