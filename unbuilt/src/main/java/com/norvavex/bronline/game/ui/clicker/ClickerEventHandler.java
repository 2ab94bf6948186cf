/*
 * One-argument handler that passes each incoming event to j8.c_2.d with the captured repository.
 * It does no processing of its own: the event, the clicker content receiver, the timer job
 * reference and two captured mutable states go into a new
 * ClickerContentKt$ClickerContent$6$1$1$1$1$1 instance. invoke returns Unit right after that call.
 */
package com.norvavex.bronline.game.ui.clicker;

import kotlin.Unit;

import g1.t1_2;

import kotlin.jvm.functions.Function1;

import so.a0_2;

public final class ClickerEventHandler implements Function1 {
    public final t1_2 $cHits$delegate;
    public final t1_2 $lastHitTime$delegate;
    public final a0_2 $repository;
    public final bp.a_2 $this_ClickerContent;
    public final kotlin.jvm.functions.Function0 $timerJobRef;

    public ClickerEventHandler(a0_2 repository, bp.a_2 thisClickerContent, kotlin.jvm.functions.Function0 timerJobRef, t1_2 cHits, t1_2 lastHitTime) {
        this.$repository = repository;
        this.$this_ClickerContent = thisClickerContent;
        this.$timerJobRef = timerJobRef;
        this.$cHits$delegate = cHits;
        this.$lastHitTime$delegate = lastHitTime;
    }

    @Override
    public final Object invoke(Object obj) {
        y1.b_2 event = (y1.b_2) obj;
        // A fresh object is created for each event, so each one carries its own event while all of
        // them share the same two state holders and timer reference.
        j8.c_2.d(this.$repository, null, null, new ClickerContentKt$ClickerContent$6$1$1$1$1$1(this.$this_ClickerContent, this.$timerJobRef, event, this.$cHits$delegate, this.$lastHitTime$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
