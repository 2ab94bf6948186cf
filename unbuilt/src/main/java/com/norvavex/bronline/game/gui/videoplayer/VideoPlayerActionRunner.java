package com.norvavex.bronline.game.gui.videoplayer;

import dl.g0_2;

/**
 * Every variant, unknown ones included, runs the wrapped action exactly once and returns g0_2.a,
 * so variant never changes the outcome.
 */
public final class VideoPlayerActionRunner implements sl.a_2 {
    public final int variant;
    public final sl.a_2 action;

    public VideoPlayerActionRunner(int i, sl.a_2 action) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return g0_2.a;
            case 1:
                this.action.invoke();
                return g0_2.a;
            case 2:
                this.action.invoke();
                return g0_2.a;
            default:
                this.action.invoke();
                return g0_2.a;
        }
    }
}
