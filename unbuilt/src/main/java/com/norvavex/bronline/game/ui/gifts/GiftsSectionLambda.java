/*
 * Stores twenty-seven arguments of one GiftPurchaseScreen call, from a leading modifier to a
 * trailing onExtra callback, and repeats that call whenever invoke receives a Composer. Unlike
 * GiftsListLambda, it calls the screen function directly, with no shouldExecute check and no group
 * of its own, and it ignores the second invoke argument. The values are fixed at construction, so
 * repeated invokes always pass identical inputs.
 */
package com.norvavex.bronline.game.ui.gifts;

import android.graphics.Bitmap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import image.NamedImageRequest;
import java.util.List;
import recompose.ChangedFlags;
import runtime.Composer;

/**
 * Holds every argument of one GiftPurchaseScreen call so it can be replayed with a new Composer.
 */
public final class GiftsSectionLambda implements Function2 {
    public final Modifier $modifier;
    public final int $count;
    public final int $index;
    public final List $items;
    public final List $labels;
    /**
     * Here columns and rows come before spacing, which is the order GiftPurchaseScreen takes.
     * GiftPurchaseContent, as called by GiftsGridLambda and GiftsListLambda, takes spacing first,
     * so values copied between these classes must be reordered.
     */
    public final int $columns;
    public final int $rows;
    public final int $spacing;
    public final Bitmap $icon;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Function1 $onSelect;
    public final Function1 $onLongSelect;
    public final boolean $isEnabled;
    public final Function0 $onOpen;
    /**
     * sizeState and padding follow onOpen here, whereas the GiftPurchaseContent calls in the other
     * classes pass them straight after icon.
     */
    public final int $sizeState;
    public final int $padding;
    /**
     * The nine values from showDetails to onDismiss match those GiftsListLambda uses for its
     * optional details card. This class does not test showDetails; it only forwards all nine.
     */
    public final boolean $showDetails;
    public final NamedImageRequest $detailsTop;
    public final NamedImageRequest $detailsBottom;
    public final int $detailsCount;
    public final boolean $isHighlighted;
    public final boolean $isLocked;
    public final boolean $isFavorite;
    public final Function0 $onPreview;
    public final Function0 $onDismiss;
    public final Function0 $onExtra;

    /**
     * The trailing changed value is accepted but never stored.
     */
    public GiftsSectionLambda(Modifier $modifier, int $count, int $index, List $items, List $labels, int $columns, int $rows, int $spacing, Bitmap $icon, Function0 $onFirst, Function0 $onSecond, Function1 $onSelect, Function1 $onLongSelect, boolean $isEnabled, Function0 $onOpen, int $sizeState, int $padding, boolean $showDetails, NamedImageRequest $detailsTop, NamedImageRequest $detailsBottom, int $detailsCount, boolean $isHighlighted, boolean $isLocked, boolean $isFavorite, Function0 $onPreview, Function0 $onDismiss, Function0 $onExtra, int changed) {
        this.$modifier = $modifier;
        this.$count = $count;
        this.$index = $index;
        this.$items = $items;
        this.$labels = $labels;
        this.$columns = $columns;
        this.$rows = $rows;
        this.$spacing = $spacing;
        this.$icon = $icon;
        this.$onFirst = $onFirst;
        this.$onSecond = $onSecond;
        this.$onSelect = $onSelect;
        this.$onLongSelect = $onLongSelect;
        this.$isEnabled = $isEnabled;
        this.$onOpen = $onOpen;
        this.$sizeState = $sizeState;
        this.$padding = $padding;
        this.$showDetails = $showDetails;
        this.$detailsTop = $detailsTop;
        this.$detailsBottom = $detailsBottom;
        this.$detailsCount = $detailsCount;
        this.$isHighlighted = $isHighlighted;
        this.$isLocked = $isLocked;
        this.$isFavorite = $isFavorite;
        this.$onPreview = $onPreview;
        this.$onDismiss = $onDismiss;
        this.$onExtra = $onExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException here, before
        // GiftPurchaseScreen is reached.
        Composer composer = (Composer) p1;
        // A fixed mask of 1 is always passed, whatever the caller supplied. The argument order
        // must match GiftPurchaseScreen exactly.
        GiftPurchaseScreenKt.GiftPurchaseScreen(this.$modifier, this.$count, this.$index, this.$items, this.$labels, this.$columns, this.$rows, this.$spacing, this.$icon, this.$onFirst, this.$onSecond, this.$onSelect, this.$onLongSelect, this.$isEnabled, this.$onOpen, this.$sizeState, this.$padding, this.$showDetails, this.$detailsTop, this.$detailsBottom, this.$detailsCount, this.$isHighlighted, this.$isLocked, this.$isFavorite, this.$onPreview, this.$onDismiss, this.$onExtra, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
