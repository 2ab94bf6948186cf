/*
 * Composable lambda that draws the gift purchase content and, when $showDetails is set, a gift
 * card item after it in the same composition. It captures twenty-six values: seventeen feed
 * GiftPurchaseContent, eight feed GiftCardItemScoped, and $showDetails decides whether the second
 * call happens. The Composer and change flags arrive as the two invoke arguments, and the whole
 * body is skipped when the composer reports there is nothing to do.
 */
package com.norvavex.bronline.game.ui.gifts;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import image.NamedImageRequest;
import java.util.List;
import runtime.Composer;

public final class GiftsListLambda implements Function2 {
    public final int $count;
    public final int $index;
    public final List $items;
    public final List $labels;
    public final int $spacing;
    public final Bitmap $icon;
    public final int $sizeState;
    public final int $padding;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Function1 $onSelect;
    public final Function1 $onLongSelect;
    public final Function0 $onOpen;
    public final Function0 $onClose;
    public final boolean $showDetails;
    public final NamedImageRequest $detailsTop;
    public final NamedImageRequest $detailsBottom;
    public final int $detailsCount;
    public final boolean $isHighlighted;
    public final boolean $isLocked;
    public final boolean $isFavorite;
    public final Function0 $onPreview;
    public final Function0 $onDismiss;
    public final int $columns;
    public final boolean $isEnabled;
    public final int $rows;

    /**
     * The parameter order differs from the field declaration order. $columns, $rows and $isEnabled
     * sit where GiftPurchaseContent expects them, so callers must follow this constructor's order,
     * not the field list.
     */
    public GiftsListLambda(int $count, int $index, List $items, List $labels, int $spacing, int $columns, int $rows, Bitmap $icon, int $sizeState, int $padding, Function0 $onFirst, Function0 $onSecond, Function1 $onSelect, Function1 $onLongSelect, boolean $isEnabled, Function0 $onOpen, Function0 $onClose, boolean $showDetails, NamedImageRequest $detailsTop, NamedImageRequest $detailsBottom, int $detailsCount, boolean $isHighlighted, boolean $isLocked, boolean $isFavorite, Function0 $onPreview, Function0 $onDismiss) {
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
        this.$showDetails = $showDetails;
        this.$detailsTop = $detailsTop;
        this.$detailsBottom = $detailsBottom;
        this.$detailsCount = $detailsCount;
        this.$isHighlighted = $isHighlighted;
        this.$isLocked = $isLocked;
        this.$isFavorite = $isFavorite;
        this.$onPreview = $onPreview;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The cast unboxes the flags, so a null or non-Integer second argument throws.
        int changed = (Integer) p2;
        // As in the other lambdas here, the lowest flag bit and the test of whether the two low
        // bits differ from 2 decide whether the body runs. For example, changed 2 leads to a skip
        // request, and changed 3 does not.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The first seventeen captured values are passed in constructor order, with a flag
            // word of 0 rather than the incoming changed value.
            GiftPurchaseScreenKt.GiftPurchaseContent(this.$count, this.$index, this.$items, this.$labels, this.$spacing, this.$columns, this.$rows, this.$icon, this.$sizeState, this.$padding, this.$onFirst, this.$onSecond, this.$onSelect, this.$onLongSelect, this.$isEnabled, this.$onOpen, this.$onClose, composer, 0);
            if (this.$showDetails) {
                // Each branch opens a replaceable group with its own key. When $showDetails flips
                // between passes, the card's group is replaced instead of being matched against
                // the empty branch.
                composer.startReplaceableGroup(416285888);
                // The card receives the eight detail values, from $detailsTop through $onDismiss,
                // also with a flag word of 0.
                GiftCardItemKt.GiftCardItemScoped(this.$detailsTop, this.$detailsBottom, this.$detailsCount, this.$isHighlighted, this.$isLocked, this.$isFavorite, this.$onPreview, this.$onDismiss, composer, 0);
            } else {
                composer.startReplaceableGroup(411233074);
            }
            // This single end call closes whichever group the branch above started. Removing
            // either start call or this end would leave the composer's groups unbalanced.
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
