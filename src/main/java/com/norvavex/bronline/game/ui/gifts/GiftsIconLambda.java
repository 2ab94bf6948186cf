/*
 * Composable lambda with two modes chosen by constructor overload: a NamedImageRequest receiver
 * draws the VIP gift icon, and a Modifier receiver draws a plain surface. invoke casts the stored
 * receiver back to the type that matches kind, takes the Composer from the first argument and
 * forwards the captured change flags.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.ui.widget.other.PlainSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import image.NamedImageRequest;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsIconLambda implements Function2 {
    // 0 renders the VIP gift icon, any other value a plain surface
    public final int kind;
    public final Object receiver;
    public final int $$changed;

    public GiftsIconLambda(Modifier receiver, int $$changed) {
        kind = 1;
        this.receiver = receiver;
        this.$$changed = $$changed;
    }

    public GiftsIconLambda(NamedImageRequest receiver, int $$changed) {
        kind = 0;
        this.receiver = receiver;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    // The cast succeeds because kind 0 is set only by the NamedImageRequest
                    // constructor. Pairing a kind with the other receiver type would throw
                    // ClassCastException.
                    NamedImageRequest vip = (NamedImageRequest) this.receiver;
                    Composer composer = (Composer) p1;
                    // ORing 1 into $$changed sets the lowest flag bit before updateChangedFlags
                    // processes the value. For example, $$changed 6 becomes 7 first.
                    GiftIconKt.GiftVipIcon(vip, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Only the Modifier constructor sets kind to 1, so this cast matches the
                    // stored receiver.
                    Modifier modifier = (Modifier) this.receiver;
                    Composer composer = (Composer) p1;
                    PlainSurface.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
