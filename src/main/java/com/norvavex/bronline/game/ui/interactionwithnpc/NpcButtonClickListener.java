package com.norvavex.bronline.game.ui.interactionwithnpc;

import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for an NPC button. When enabledState holds true, the model's button key goes to
 * onSelect; otherwise only coroutineState.setLongValue(0L) runs. enabledState must hold a Boolean, or the
 * cast throws.
 */
public final class NpcButtonClickListener implements Function0<Unit> {

    public final MutableLongState coroutineState;

    public final MutableState enabledState;

    public final InteractionWithNpcButtonModel model;

    public final Function1 onSelect;

    public NpcButtonClickListener(Function1 onSelect, InteractionWithNpcButtonModel model, MutableState enabledState, MutableLongState coroutineState) {
        this.onSelect = onSelect;
        this.model = model;
        this.enabledState = enabledState;
        this.coroutineState = coroutineState;
    }

    @Override
    public final Unit invoke() {
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.onSelect.invoke(this.model.getButtonKey());
        } else {
            this.coroutineState.setLongValue(0L);
        }
        return Unit.INSTANCE;
    }
}
