/*
 * Captures the inputs of a chat content call so it can be replayed as a two-argument composable.
 * Each invoke forwards the stored messages, message limit, input buffer and both callbacks to
 * ChatContentKt.ChatContent with the given composer. The flag argument is unboxed and ignored, the
 * constructor's changed value is not kept, and f5.j.d(1) is passed as the flags instead.
 */
package com.norvavex.bronline.game.ui.chat;

import kotlin.Unit;

import g1.m_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatMessagesContent implements Function2 {
    public final char[] $chatInput;
    public final int $maxChatMessages;
    public final List $messages;
    public final kotlin.jvm.functions.Function0 $onChatDialogOpen;
    public final Function1 $onMessageClick;

    public ChatMessagesContent(List messages, int maxChatMessages, char[] chatInput, kotlin.jvm.functions.Function0 onChatDialogOpen, Function1 onMessageClick, int changed) {
        this.$messages = messages;
        this.$maxChatMessages = maxChatMessages;
        this.$chatInput = chatInput;
        this.$onChatDialogOpen = onChatDialogOpen;
        this.$onMessageClick = onMessageClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        int dp = f5.j.d(1);
        ChatContentKt.ChatContent(this.$messages, this.$maxChatMessages, this.$chatInput, this.$onChatDialogOpen, this.$onMessageClick, composer, dp);
        return Unit.INSTANCE;
    }
}
