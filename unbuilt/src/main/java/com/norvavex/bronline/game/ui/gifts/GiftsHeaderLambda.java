/*
 * Stores the ten arguments of a GiftsOpenPrizeBlockUI call and replays them whenever invoke is
 * given a Composer, returning Unit.INSTANCE. The stored values never change after construction, so
 * repeated invokes draw from identical inputs and only the Composer differs between runs.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ShapeValue;
import recompose.ChangedFlags;
import runtime.Composer;
import text.TextValue;

/**
 * Replays one GiftsOpenPrizeBlockUI call with its captured arguments.
 */
public final class GiftsHeaderLambda implements Function2 {
    /**
     * The fields are handed to GiftsOpenPrizeBlockUI in declaration order, modifier first and the
     * two callbacks last, matching the constructor.
     */
    public final Modifier $modifier;
    public final String $title;
    public final boolean $isEnabled;
    public final TextValue $textStyle;
    public final int $sizeState;
    public final int $padding;
    public final ShapeValue $shape;
    public final boolean $isLoading;
    /**
     * Neither callback is run by this class; both are only forwarded for GiftsOpenPrizeBlockUI to
     * use.
     */
    public final Function0 $onClick;
    public final Function0 $onLongClick;

    /**
     * The changed value is ignored. The call below always uses a fixed mask of 1.
     */
    public GiftsHeaderLambda(Modifier $modifier, String $title, boolean $isEnabled, TextValue $textStyle, int $sizeState, int $padding, ShapeValue $shape, boolean $isLoading, Function0 $onClick, Function0 $onLongClick, int changed) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$isEnabled = $isEnabled;
        this.$textStyle = $textStyle;
        this.$sizeState = $sizeState;
        this.$padding = $padding;
        this.$shape = $shape;
        this.$isLoading = $isLoading;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is drawn.
        Composer composer = (Composer) p1;
        // The second argument is not read; only the Composer is used.
        GiftsOpenPrizeBlockUIKt.GiftsOpenPrizeBlockUI(this.$modifier, this.$title, this.$isEnabled, this.$textStyle, this.$sizeState, this.$padding, this.$shape, this.$isLoading, this.$onClick, this.$onLongClick, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
