/*
 * Composable lambda with two modes picked by constructor overload: a List argument draws a gift
 * row through GiftRow, and a DrawStyle argument draws a StyledSurface. Both modes keep the
 * modifier in $modifier and an int in number, but number plays a different role in each. invoke
 * casts argument back to the type that matches kind.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.ui.widget.other.StyledSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsRowLambda implements Function2 {
    // 0 renders the gift row, any other value a styled surface
    public final int kind;
    public final Modifier $modifier;
    public final Object argument;
    /**
     * In kind 0, number is the change flag word. In kind 1, it is passed as the last argument of
     * StyledSurface.Content.
     */
    public final int number;

    public GiftsRowLambda(Modifier $modifier, List argument, int number) {
        kind = 0;
        this.$modifier = $modifier;
        this.argument = argument;
        this.number = number;
    }

    public GiftsRowLambda(Modifier $modifier, DrawStyle argument, int tag, int number) {
        kind = 1;
        this.$modifier = $modifier;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    List items = (List) this.argument;
                    Composer composer = (Composer) p1;
                    // The captured number gets its lowest bit set before processing. For example,
                    // number 2 becomes 3.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                    GiftItemsKt.GiftRow(this.$modifier, items, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawStyle style = (DrawStyle) this.argument;
                    Composer composer = (Composer) p1;
                    // In this mode the flag word is built from 1 alone, because number is already
                    // used as StyledSurface.Content's trailing argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    StyledSurface.Content(this.$modifier, style, composer, changed, this.number);
                    return Unit.INSTANCE;
                }
        }
    }
}
