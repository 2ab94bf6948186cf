/*
 * Keeps the seventeen arguments of one GiftPurchaseContent call and repeats that call each time
 * invoke runs with a Composer. Nothing is checked or changed before the call: invoke casts the
 * first argument, ignores the second and forwards the stored values, so the object behaves the
 * same way on every call.
 */
package com.norvavex.bronline.game.ui.gifts;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import recompose.ChangedFlags;
import runtime.Composer;

/**
 * Replays GiftPurchaseContent on its own, without the optional details card that GiftsListLambda
 * can add.
 */
public final class GiftsGridLambda implements Function2 {
    /**
     * Field, constructor and call order are the same here (count, index, items, labels, spacing,
     * columns, rows, icon, …), so a new argument must go in at the same position in all three.
     */
    public final int $count;
    public final int $index;
    public final List $items;
    public final List $labels;
    public final int $spacing;
    public final int $columns;
    public final int $rows;
    public final Bitmap $icon;
    public final int $sizeState;
    public final int $padding;
    /**
     * The two Function0 and two Function1 callbacks are held as given and are only forwarded to
     * GiftPurchaseContent; this class never runs them.
     */
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Function1 $onSelect;
    public final Function1 $onLongSelect;
    public final boolean $isEnabled;
    public final Function0 $onOpen;
    public final Function0 $onClose;

    /**
     * The changed value is not stored.
     */
    public GiftsGridLambda(int $count, int $index, List $items, List $labels, int $spacing, int $columns, int $rows, Bitmap $icon, int $sizeState, int $padding, Function0 $onFirst, Function0 $onSecond, Function1 $onSelect, Function1 $onLongSelect, boolean $isEnabled, Function0 $onOpen, Function0 $onClose, int changed) {
        this.$count = $count;
        this.$index = $index;
        this.$items = $items;
        this.$labels = $labels;
        this.$spacing = $spacing;
        this.$columns = $columns;
        this.$rows = $rows;
        this.$icon = $icon;
        this.$sizeState = $sizeState;
        this.$padding = $padding;
        this.$onFirst = $onFirst;
        this.$onSecond = $onSecond;
        this.$onSelect = $onSelect;
        this.$onLongSelect = $onLongSelect;
        this.$isEnabled = $isEnabled;
        this.$onOpen = $onOpen;
        this.$onClose = $onClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer fails here with a ClassCastException; a null
        // second argument is harmless because it is never read.
        Composer composer = (Composer) p1;
        // Unlike GiftsListLambda, which passes 0, this passes updateChangedFlags(1) and runs
        // without the shouldExecute check.
        GiftPurchaseScreenKt.GiftPurchaseContent(this.$count, this.$index, this.$items, this.$labels, this.$spacing, this.$columns, this.$rows, this.$icon, this.$sizeState, this.$padding, this.$onFirst, this.$onSecond, this.$onSelect, this.$onLongSelect, this.$isEnabled, this.$onOpen, this.$onClose, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
