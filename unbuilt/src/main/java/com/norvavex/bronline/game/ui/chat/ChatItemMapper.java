/*
 * Two-argument function with two roles chosen by the constructor. The int constructor sets classId
 * 0, which composes the chat screen after unboxing and ignoring the flags. The no-argument
 * constructor sets classId 1, which maps an entry and a styled value into a two-element array for
 * br.m_2.a.
 */
package com.norvavex.bronline.game.ui.chat;

import d3.a1_2;
import d3.l_2;

import kotlin.Unit;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class ChatItemMapper implements Function2 {
    public final int classId;

    public ChatItemMapper() {
        this.classId = 1;
    }

    public ChatItemMapper(int changed) {
        this.classId = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Number) obj2).intValue();
                ChatScreenKt.ChatScreen(composer, f5.j.d(1));
                return Unit.INSTANCE;
            default:
                Object[] values = new Object[2];
                p1.p_2 StyledString = (p1.p_2) obj;
                l_2.a_2 entry = (l_2.a_2) obj2;
                values[0] = entry.a;
                // Both invoke arguments feed this slot: a1_2.a receives the entry's b field, the
                // a1_2.i constant and the first argument.
                values[1] = a1_2.a(entry.b, a1_2.i, StyledString);
                return br.m_2.a(values);
        }
    }
}
