/*
 * Captures a t1_2 holder, a time value, a finish callback and flags, and forwards them to
 * FishingFloatUIKt.FishingFloatAnimation each time it is invoked with a composer.
 */
package com.norvavex.bronline.game.ui.fishing;

import g1.t1_2;

/**
 * Holds the arguments for FishingFloatAnimation.
 */
public final class FishingStateContent implements kotlin.jvm.functions.Function2 {
    public final t1_2 state;
    public final long time;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final int changed;

    public FishingStateContent(t1_2 state, long time, kotlin.jvm.functions.Function0 onFinish, int changed) {
        this.state = state;
        this.time = time;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read here; only the stored changed value affects the forwarded
        // flags.
        g1.m_2 composer = (g1.m_2) composerArg;
        // The stored flags get bit 0 set before forwarding, for example 2 becomes 3.
        int flags = f5.j.d(this.changed | 1);
        // onFinish is passed on as stored, and this class never calls it itself.
        FishingFloatUIKt.FishingFloatAnimation(state, time, onFinish, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
