package com.norvavex.bronline.game.gui.videoplayer;

import dl.g0_2;

public final class VideoPlayerStateHandler implements sl.p_2 {
    public final sl.a_2 onConfirm;
    public final sl.a_2 onDismiss;

    public VideoPlayerStateHandler(sl.a_2 onConfirm, sl.a_2 onDismiss, int i) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = f5.j.d(1);
        VideoPlayerUtilsKt.ShowConfirmationDialog(this.onConfirm, this.onDismiss, composer, changedFlags);
        return g0_2.a;
    }
}
