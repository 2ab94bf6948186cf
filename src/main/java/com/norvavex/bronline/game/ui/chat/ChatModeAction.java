/*
 * Adapts a chat-dialog close callback to a Kotlin Function0 that returns Unit. classId selects a
 * switch branch, but case 0, case 1 and the default each call closeChatDialog once. Any classId
 * value therefore gives the same result.
 */
package com.norvavex.bronline.game.ui.chat;

import kotlin.Unit;

public final class ChatModeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 $closeChatDialog;

    public ChatModeAction(int classId, kotlin.jvm.functions.Function0 closeChatDialog) {
        this.classId = classId;
        this.$closeChatDialog = closeChatDialog;
    }

    @Override
    public final Object invoke() {
        // An out-of-range classId such as 7 falls to the default branch, which still closes the
        // dialog once.
        switch (this.classId) {
            case 0:
                this.$closeChatDialog.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$closeChatDialog.invoke();
                return Unit.INSTANCE;
            default:
                this.$closeChatDialog.invoke();
                return Unit.INSTANCE;
        }
    }
}
