package com.norvavex.bronline.game.ui.chat;

import dl.g0_2;

/**
 * Every classId runs the same closeChatDialog callback. The id only separates the call sites that
 * create it.
 */
public final class ChatModeAction implements sl.a_2 {
    public final int classId;
    public final sl.a_2 $closeChatDialog;

    public ChatModeAction(int classId, sl.a_2 closeChatDialog) {
        this.classId = classId;
        this.$closeChatDialog = closeChatDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$closeChatDialog.invoke();
                return g0_2.a;
            case 1:
                this.$closeChatDialog.invoke();
                return g0_2.a;
            default:
                this.$closeChatDialog.invoke();
                return g0_2.a;
        }
    }
}
