/*
 * Defers a call to CommonRatingItemKt.CommonRatingItem. The modifier, rating item, enabled flag
 * and click callback are captured at construction, and invoke later supplies the Composer taken
 * from its first argument.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import rating.HolidayEventsRatingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingHeaderLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final HolidayEventsRatingItem item;
    public final boolean enabled;
    public final Function1 onClick;

    public RatingHeaderLambda(androidx.compose.ui.Modifier modifier, HolidayEventsRatingItem item, boolean enabled, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is not read, and the changed flags passed on are always
        // updateChangedFlags(1), whatever invoke receives.
        CommonRatingItemKt.CommonRatingItem(this.modifier, this.item, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
