/*
 * Captures the eight arguments of one GiftCardItem call and repeats that call, with the Composer
 * it receives, each time invoke runs. Every invoke forwards the same stored values and returns
 * Unit.INSTANCE, so the object holds no changing state.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import image.NamedImageRequest;
import recompose.ChangedFlags;
import runtime.Composer;

/**
 * Replays GiftCardItem with the same fields GiftsBadgeLambda uses for GiftCardItemScoped.
 */
public final class GiftsItemLambda implements Function2 {
    /**
     * These eight fields go to GiftCardItem unchanged and in this order; the two Function0
     * callbacks are passed on, never run here.
     */
    public final NamedImageRequest $primaryModel;
    public final NamedImageRequest $secondaryModel;
    public final int $count;
    public final boolean $isSelected;
    public final boolean $isActive;
    public final boolean $isLocked;
    public final Function0 $onClick;
    public final Function0 $onLongClick;

    /**
     * The changed value is discarded.
     */
    public GiftsItemLambda(NamedImageRequest $primaryModel, NamedImageRequest $secondaryModel, int $count, boolean $isSelected, boolean $isActive, boolean $isLocked, Function0 $onClick, Function0 $onLongClick, int changed) {
        this.$primaryModel = $primaryModel;
        this.$secondaryModel = $secondaryModel;
        this.$count = $count;
        this.$isSelected = $isSelected;
        this.$isActive = $isActive;
        this.$isLocked = $isLocked;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second invoke argument is never read, so callers may pass anything there, including
        // null.
        Composer composer = (Composer) p1;
        GiftCardItemKt.GiftCardItem(this.$primaryModel, this.$secondaryModel, this.$count, this.$isSelected, this.$isActive, this.$isLocked, this.$onClick, this.$onLongClick, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
