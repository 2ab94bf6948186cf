package com.norvavex.bronline.game.gui.interactionwithnpc;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.GameRender;

import vo.k0_2;

/**
 * Passes each finished render on to the NPC interaction by putting the bitmap into a copy of its
 * current state.
 */
public final class NpcRenderListener implements GameRender.GameRenderListener {

    public final NpcInteraction npcInteraction;

    public NpcRenderListener(NpcInteraction npcInteraction) {
        this.npcInteraction = npcInteraction;
    }

    @Override
    public final void OnRenderComplete(int width, Bitmap bmp) {
        k0_2 stateFlow = npcInteraction.getState();
        // Retry until the rendered bitmap is stored without losing a concurrent update
        while (true) {
            Object current = stateFlow.getValue();
            NpcInteractionState state = (NpcInteractionState) current;
            // The copy starts from the value read just above, so every other field of that state
            // is carried over unchanged.
            if (stateFlow.a(current, NpcInteractionState.copy$default(state, null, null, 0L, false, null, 0, bmp, false, false, 3711))) {
                return;
            }
        }
    }
}
