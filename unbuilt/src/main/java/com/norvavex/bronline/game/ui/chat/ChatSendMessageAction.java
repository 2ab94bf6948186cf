package com.norvavex.bronline.game.ui.chat;

import dl.g0_2;

import g1.t1_2;

import sl.l_2;

import t2.n3_2;

public final class ChatSendMessageAction implements sl.a_2 {
    public final n3_2 $focusManager;
    public final l_2 $onSend;
    public final t1_2 $textState$delegate;

    public ChatSendMessageAction(l_2 onSend, n3_2 focusManager, t1_2 textState) {
        this.$onSend = onSend;
        this.$focusManager = focusManager;
        this.$textState$delegate = textState;
    }

    @Override
    public final Object invoke() {
        t1_2 mutableState = this.$textState$delegate;
        String str = (String) mutableState.getValue();
        // Empty text is never sent. The field is cleared only after onSend returns.
        if (str.length() > 0) {
            this.$onSend.invoke(str);
            mutableState.setValue("");
        }
        // Focus is released even when nothing was sent. A null focus manager is skipped.
        n3_2 focusManager = this.$focusManager;
        if (focusManager != null) {
            focusManager.b();
        }
        return g0_2.a;
    }
}
