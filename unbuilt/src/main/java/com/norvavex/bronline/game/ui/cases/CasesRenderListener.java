/*
 * Listens for render completion from GameRender and stores the produced bitmap in bitmapState
 * through setValue. The texture id is not used.
 */
package com.norvavex.bronline.game.ui.cases;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import g1.t1_2;

public final class CasesRenderListener implements GameRender.GameRenderListener {
    public final int variant;
    public final t1_2 bitmapState;

    public CasesRenderListener(t1_2 bitmapState, int variant) {
        this.variant = variant;
        this.bitmapState = bitmapState;
    }

    @Override
    public final void OnRenderComplete(int textureId, Bitmap bitmap) {
        // The same bitmap is written whatever the variant. Note that the constructor takes the
        // state first and the variant second.
        switch (variant) {
            case 0:
                bitmapState.setValue(bitmap);
                return;
            default:
                bitmapState.setValue(bitmap);
                return;
        }
    }
}
