/*
 * Holds the item passed in so that the composer can rerun ChatMessageItem with it later.
 */
package com.norvavex.bronline.game.ui.chat;

import kotlin.Unit;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class ChatModelContent implements Function2 {
    public final zc.a_2 $item;

    /**
     * The changed argument is dropped. invoke passes f5.j.d(1).
     */
    public ChatModelContent(zc.a_2 item, int changed) {
        this.$item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        int dp = f5.j.d(1);
        // A second argument that is not a Number throws at the cast above, and its value is never
        // used.
        ChatMessageItemKt.ChatMessageItem(this.$item, composer, dp);
        return Unit.INSTANCE;
    }
}
