/*
 * Replays VideoPlayerUtils.VideoPlayerScreen with a captured video configuration, Context,
 * fullscreen flag and two callbacks each time it is invoked with a composer, returning g0_2.a.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import android.content.Context;

import com.norvavex.bronline.game.gui.videoplayer.VideoConfiguration;

import dl.g0_2;

public final class VideoPlayerContent implements sl.p_2 {
    public final VideoConfiguration videoState;
    public final Context context;
    public final boolean fullscreen;
    public final sl.a_2 onFullscreen;
    public final sl.a_2 onBack;
    public final int flags;

    /**
     * The fourth argument becomes onFullscreen and the fifth becomes onBack.
     */
    public VideoPlayerContent(VideoConfiguration videoConfiguration, Context context, boolean z, sl.a_2 function0, sl.a_2 function02, int i) {
        this.videoState = videoConfiguration;
        this.context = context;
        this.fullscreen = z;
        this.onFullscreen = function0;
        this.onBack = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 $composer = (g1.m_2) obj;
        // Bit 0 is set on the stored mask before f5.j.d, so 2 becomes 3; the second invoke
        // argument is never read.
        int updatedFlags = f5.j.d(this.flags | 1);
        VideoPlayerUtils.VideoPlayerScreen(this.videoState, this.context, this.fullscreen, this.onFullscreen, this.onBack, $composer, updatedFlags);
        return g0_2.a;
    }
}
