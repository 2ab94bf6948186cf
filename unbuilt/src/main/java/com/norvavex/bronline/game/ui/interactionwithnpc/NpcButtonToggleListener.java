package com.norvavex.bronline.game.ui.interactionwithnpc;

import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel;

import kotlin.Unit;

import g1.s1_2;
import g1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Toggle callback for an NPC button. When enabledState holds true, the model's button key goes to
 * onSelect; otherwise only coroutineState.t(0L) runs. enabledState must hold a Boolean, or the
 * cast throws.
 */
public final class NpcButtonToggleListener implements Function0 {

    public final s1_2 coroutineState;

    public final t1_2 enabledState;

    public final InteractionWithNpcButtonModel model;

    public final Function1 onSelect;

    public NpcButtonToggleListener(Function1 onSelect, InteractionWithNpcButtonModel model, t1_2 enabledState, s1_2 coroutineState) {
        this.onSelect = onSelect;
        this.model = model;
        this.enabledState = enabledState;
        this.coroutineState = coroutineState;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.onSelect.invoke(this.model.getButtonKey());
        } else {
            this.coroutineState.t(0L);
        }
        return Unit.INSTANCE;
    }
}
