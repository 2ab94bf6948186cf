/*
 * Builds an updated rating item from a captured source item and the bitmap held in a Compose
 * MutableState, then hands the result to a callback.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import rating.HolidayEventsRatingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingImageLambda implements Function0 {
    public final HolidayEventsRatingItem source;
    public final Function1 callback;
    public final MutableState bitmapState;

    public RatingImageLambda(HolidayEventsRatingItem source, Function1 callback, MutableState bitmapState) {
        this.source = source;
        this.callback = callback;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not at construction, so the bitmap passed on is
        // whatever the state holds at the moment this action fires.
        HolidayEventsRatingItem updatedItem = HolidayEventsRatingItem.withImage(this.source, (Bitmap) this.bitmapState.getValue());
        this.callback.invoke(updatedItem);
        return Unit.INSTANCE;
    }
}
