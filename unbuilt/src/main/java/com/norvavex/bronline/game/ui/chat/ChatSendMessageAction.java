/*
 * Zero-argument action that sends the text held in a shared mutable state, then calls the focus
 * manager.
 */
package com.norvavex.bronline.game.ui.chat;

import kotlin.Unit;

import g1.t1_2;

import kotlin.jvm.functions.Function1;

import t2.n3_2;

public final class ChatSendMessageAction implements kotlin.jvm.functions.Function0 {
    public final n3_2 $focusManager;
    public final Function1 $onSend;
    public final t1_2 $textState$delegate;

    public ChatSendMessageAction(Function1 onSend, n3_2 focusManager, t1_2 textState) {
        this.$onSend = onSend;
        this.$focusManager = focusManager;
        this.$textState$delegate = textState;
    }

    @Override
    public final Object invoke() {
        t1_2 mutableState = this.$textState$delegate;
        String str = (String) mutableState.getValue();
        // Empty text is neither sent nor changed. Non-empty text goes to onSend before the state
        // is cleared to an empty string, so the callback receives what was typed.
        if (str.length() > 0) {
            this.$onSend.invoke(str);
            mutableState.setValue("");
        }
        n3_2 focusManager = this.$focusManager;
        // This runs on every call, whether or not anything was sent, and a null focus manager is
        // skipped.
        if (focusManager != null) {
            focusManager.b();
        }
        return Unit.INSTANCE;
    }
}
