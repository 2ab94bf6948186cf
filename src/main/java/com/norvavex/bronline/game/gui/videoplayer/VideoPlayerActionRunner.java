package com.norvavex.bronline.game.gui.videoplayer;

import kotlin.Unit;

/**
 * Every variant, unknown ones included, runs the wrapped action exactly once and returns Unit.INSTANCE,
 * so variant never changes the outcome.
 */
public final class VideoPlayerActionRunner implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public VideoPlayerActionRunner(int i, kotlin.jvm.functions.Function0 action) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
