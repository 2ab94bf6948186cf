/*
 * Holds two untyped values and a kind, and on invoke casts them and calls a composable: kind 0
 * calls FilterRowBlock.FilterRow with a FilterItem and a one-argument dispatch callback, and every
 * other kind passes an s0.g_2 and an s0.c_2 to u0.r_2.a.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import filter.FilterItem;

public final class CraftDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CraftDispatchLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts only work if the creator stored values of the matching types for this kind;
        // otherwise ClassCastException is thrown when invoke runs, not at construction.
        switch (kind) {
            case 0:
                {
                    FilterItem item = (FilterItem) this.first;
                    kotlin.jvm.functions.Function1 dispatch = (kotlin.jvm.functions.Function1) this.second;
                    g1.m_2 composer = (g1.m_2) composerArg;
                    FilterRowBlock.FilterRow(item, dispatch, composer, f5.j.d(1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    s0.g_2 target = (s0.g_2) this.first;
                    s0.c_2 source = (s0.c_2) this.second;
                    g1.m_2 composer = (g1.m_2) composerArg;
                    u0.r_2.a(target, source, composer, f5.j.d(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
