/*
 * Runs one of two actions, picked by the mode passed to the constructor. Mode 0 invokes a
 * Function0, then calls s(false) on the second object and returns Unit. Any other mode checks c()
 * on the first object, launches m0.v_2 in the captured CoroutineScope when that check passes, and
 * returns whether it launched.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import so.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ActionRunner(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The result type differs by mode, Unit for 0 and Boolean otherwise, so a caller must know
        // which mode it built.
        Object result;
        switch (this.mode) {
            case 0:
                Function0 action = (Function0) this.first;
                x1.m_2 dismissState = (x1.m_2) this.second;
                action.invoke();
                dismissState.s(false);
                result = Unit.INSTANCE;
                break;
            default:
                m0.o0_2 state = (m0.o0_2) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                // Launches the hide coroutine only when the state allows it
                if (state.c()) {
                    j8.c_2.d(coroutineScope, null, null, new m0.v_2(state, null), 3);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
        }
        return result;
    }
}
