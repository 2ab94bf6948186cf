/*
 * Render callback that stores each finished sprite bitmap in a Compose mutable state, so any
 * reader of that state sees the new image.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

public final class BpRewardsRenderListener implements GameRender.GameRenderListener {
    public final androidx.compose.runtime.MutableState $imageState;

    public BpRewardsRenderListener(androidx.compose.runtime.MutableState mutableState) {
        this.$imageState = mutableState;
    }

    @Override
    public void OnRenderComplete(int framesCount, Bitmap sprite) {
        // Each call overwrites the stored value, so only the most recent sprite is kept.
        this.$imageState.setValue(sprite);
    }
}
