/*
 * Stores a freshly rendered bitmap in the NPC interaction screen's UI state when the game renderer
 * reports that rendering is complete.
 */
package com.norvavex.bronline.game.gui.interactionwithnpc;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NpcRenderListener implements GameRender.GameRenderListener {

    public final NpcInteraction npcInteraction;

    public NpcRenderListener(NpcInteraction npcInteraction) {
        this.npcInteraction = npcInteraction;
    }

    @Override
    public final void OnRenderComplete(int width, Bitmap bmp) {
        MutableStateFlow<InteractionWithNpcUiState> stateFlow = npcInteraction.getMutableUiState();
        // Retry until the rendered bitmap is stored without losing a concurrent update
        while (true) {
            InteractionWithNpcUiState current = stateFlow.getValue();
            // The copy passes every other field back unchanged and swaps in bmp only; if another
            // writer changed the state between getValue and compareAndSet, the swap fails and the
            // loop rereads the newer value.
            if (stateFlow.compareAndSet(current, current.copy(current.getName(), current.getDescription(), current.getTimestamp(),
                    current.isActive(), current.getButtons(), current.getMenuId(), bmp, current.getFlagA(), current.getFlagB()))) {
                return;
            }
        }
    }
}
