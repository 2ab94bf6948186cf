/*
 * Forwards finished renders into Compose state by storing each delivered bitmap in the held
 * MutableState.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import com.norvavex.bronline.game.GameRender;

public final class CaseRenderListener implements GameRender.GameRenderListener {
    public final MutableState action;

    public CaseRenderListener(MutableState mutableState) {
        this.action = mutableState;
    }

    @Override // com.norvavex.bronline.game.GameRender.GameRenderListener
    public final void OnRenderComplete(int i, Bitmap bitmap) {
        // The int argument is ignored, so every completion replaces whatever bitmap the state held
        // before.
        this.action.setValue(bitmap);
    }
}
