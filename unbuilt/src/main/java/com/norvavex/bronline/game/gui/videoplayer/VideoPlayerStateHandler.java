/*
 * Turns a two-argument callback into a call that shows a confirmation dialog, passing on the
 * stored confirm and dismiss callbacks together with the composer it receives.
 */
package com.norvavex.bronline.game.gui.videoplayer;

import kotlin.Unit;

public final class VideoPlayerStateHandler implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public VideoPlayerStateHandler(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int i) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only cast and checked for null; the flags passed on come from
        // f5.j.d(1) instead.
        int changedFlags = f5.j.d(1);
        VideoPlayerUtilsKt.ShowConfirmationDialog(this.onConfirm, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
