package com.norvavex.bronline.game.ui.widget.block.rating;

import android.graphics.Bitmap;

import g1.t1_2;

import jalrivia.JalriViaRatingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingImageLambda implements Function0 {
    public final JalriViaRatingItem source;
    public final Function1 callback;
    public final t1_2 bitmapState;

    public RatingImageLambda(JalriViaRatingItem source, Function1 callback, t1_2 bitmapState) {
        this.source = source;
        this.callback = callback;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Object invoke() {
        // The bitmap is read from bitmapState each time this runs, not at construction. The
        // callback therefore gets whatever the state holds at click time.
        JalriViaRatingItem updatedItem = JalriViaRatingItem.withImage(this.source, (Bitmap) this.bitmapState.getValue());
        this.callback.invoke(updatedItem);
        return Unit.INSTANCE;
    }
}
