/*
 * Adapts a three-argument call into ScrollStateKt.ScrollStateContent. It reads a d_2 from the
 * first argument and a Composer from the second, ignores the third, and returns whatever that call
 * returns rather than Unit.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import g1.Composer;

import sl.Function3;

public final class ScrollLayoutLambda implements Function3 {
    public final CarouselSaveState state;

    public ScrollLayoutLambda(CarouselSaveState carouselSaveState) {
        this.state = carouselSaveState;
    }

    @Override // sl.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) obj;
        Composer composer = (Composer) obj2;
        // Both casts throw ClassCastException on arguments of the wrong type. The saved
        // CarouselSaveState goes first.
        return ScrollStateKt.ScrollStateContent(this.state, modifier, composer);
    }
}
