/*
 * Puts two unrelated two-argument callbacks in one class, and the constructor chooses between
 * them. The d_2 constructor sets variant 0, which renders TaxiTableLayout with the stored lambda.
 * The c_2 constructor sets variant 1, which wraps the result of alignment.a in p3.j.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import o1.d_2;

import p3.l_2;
import p3.n_2;

import sessionmutex.c_2;

import kotlin.jvm.functions.Function2;

public final class TaxiOrderSwitchLambda implements Function2 {
    public final int $variant;
    public final Object $target;

    public TaxiOrderSwitchLambda(d_2 composableLambda, int changedFlags) {
        // changedFlags is not stored, so variant 0 always passes j.d(7) onward.
        this.$variant = 0;
        this.$target = composableLambda;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$variant) {
            case 0:
                d_2 composableLambda = (d_2) this.$target;
                m_2 composer = (m_2) first;
                ((Integer) second).intValue();
                TaxiTableLayoutKt.TaxiTableLayout(composableLambda, composer, j.d(7));
                return Unit.INSTANCE;
            default:
                c_2 alignment = (c_2) this.$target;
                long packedValue = ((l_2) first).a;
                n_2 layoutDirection = (n_2) second;
                // Unlike variant 0, this branch returns the new p3.j object rather than
                // Unit.INSTANCE.
                return new p3.j(alignment.a(0L, packedValue, layoutDirection));
        }
    }

    public TaxiOrderSwitchLambda(c_2 alignment) {
        this.$variant = 1;
        this.$target = alignment;
    }
}
