/*
 * Captures a fishing state, a time value, a t1_2 holder and five Function0 callbacks, then replays
 * them into FishingScreenKt.FishingContent whenever it is invoked. The composer comes from the
 * first argument, and the second argument is never read. FishingStateHolderContent makes the same
 * FishingContent call directly with its own arguments and flags 0.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.FishingState;
import g1.t1_2;

/**
 * Holds the eight arguments for FishingContent.
 */
public final class FishingScreenContent implements kotlin.jvm.functions.Function2 {
    public final FishingState target;
    /**
     * time is stored as given and is not read again from target, unlike FishingStateHolderContent,
     * which reads it from the state on each pass.
     */
    public final long time;
    public final t1_2 state;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onCast;
    public final kotlin.jvm.functions.Function0 onReel;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final kotlin.jvm.functions.Function0 onReset;

    /**
     * changed is not stored; invoke always forwards the constant 1.
     */
    public FishingScreenContent(FishingState target, long time, t1_2 state, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onCast, kotlin.jvm.functions.Function0 onReel, kotlin.jvm.functions.Function0 onFinish,
            kotlin.jvm.functions.Function0 onReset, int changed) {
        this.target = target;
        this.time = time;
        this.state = state;
        this.onStart = onStart;
        this.onCast = onCast;
        this.onReel = onReel;
        this.onFinish = onFinish;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(1);
        // The callbacks must stay in this order, because FishingContent takes them by position.
        FishingScreenKt.FishingContent(target, time, state, onStart, onCast, onReel, onFinish, onReset, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
