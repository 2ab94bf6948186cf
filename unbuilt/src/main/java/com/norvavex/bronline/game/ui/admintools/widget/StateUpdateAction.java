package com.norvavex.bronline.game.ui.admintools.widget;

import g1.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x1.m_2;

public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final Object target;

    /**
     * This constructor always sets mode 0, which guarantees the t1_2 cast in that branch holds.
     */
    public StateUpdateAction(t1_2 target, Function0 action) {
        this.mode = 0;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    t1_2 state = (t1_2) this.target;
                    // If action throws, the value is never set to TRUE.
                    this.action.invoke();
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                ((m_2) this.target).s(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets mode 1, matching target with the m_2 cast in invoke.
     */
    public StateUpdateAction(Function0 action, m_2 target) {
        this.mode = 1;
        this.target = target;
        this.action = action;
    }
}
