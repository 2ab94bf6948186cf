/*
 * Composable content lambda that draws a gift icon again: it takes the Composer from its first
 * argument and calls GiftIcon with the captured modifier and image request.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import image.NamedImageRequest;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsFooterLambda implements Function2 {
    public final Modifier $modifier;
    public final NamedImageRequest $icon;

    public GiftsFooterLambda(Modifier $modifier, NamedImageRequest $icon, int changed) {
        this.$modifier = $modifier;
        this.$icon = $icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is not read. The flags handed to GiftIcon come from
        // updateChangedFlags(1) alone.
        GiftIconKt.GiftIcon(this.$modifier, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
