package com.norvavex.bronline.game.ui.catchstreamer;

/**
 * Touches CatchStreamerSingletons.INSTANCE and returns kotlin.Unit.INSTANCE; it has no other effect.
 */
public final class NoOpActionA implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        // Reading INSTANCE initializes the holder object.
        CatchStreamerSingletons singletons = CatchStreamerSingletons.INSTANCE;
        return kotlin.Unit.INSTANCE;
    }
}
