/*
 * Single-argument function whose behavior is chosen by kind: kind 0 discards its input and returns
 * Unit.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionMapper implements Function1 {
    public final int kind;

    public SessionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The index is ignored
                return Unit.INSTANCE;
            default:
                // Other kinds cast the argument to f5.c_2 and return what
                // FirebaseSessionsComponent.MainModule.Companion.c yields for it.
                return FirebaseSessionsComponent.MainModule.Companion.c((f5.c_2) value);
        }
    }
}
