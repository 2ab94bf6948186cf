package com.norvavex.bronline.game.ui.catchstreamer;

/**
 * Touches CatchStreamerSingletons.INSTANCE and returns dl.g0_2.a; it has no other effect.
 */
public final class NoOpActionC implements sl.a_2 {

    @Override
    public final Object invoke() {
        // Reading INSTANCE initializes the holder object.
        CatchStreamerSingletons singletons = CatchStreamerSingletons.INSTANCE;
        return dl.g0_2.a;
    }
}
