/*
 * Holds the images, texts, counters and callbacks of one ClickerContentKt.ClickerContent call so
 * it can be replayed as a two-argument composable. invoke reads the composer from its first
 * argument, unboxes and discards the flag argument, and passes f5.j.d(1) as the flags. The
 * constructor's changed value is never stored.
 */
package com.norvavex.bronline.game.ui.clicker;

import android.graphics.Bitmap;

import kotlin.Unit;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class ClickerContent2 implements Function2 {
    public final int $count;
    public final String $description;
    public final Bitmap $image;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function0 $onLongClick;
    public final Bitmap $pressedImage;
    public final int $score;
    public final String $title;

    public ClickerContent2(Bitmap image, Bitmap pressedImage, String title, int score, String label, String description, int count, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.$image = image;
        this.$pressedImage = pressedImage;
        this.$title = title;
        this.$score = score;
        this.$label = label;
        this.$description = description;
        this.$count = count;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        int dp = f5.j.d(1);
        // Arguments go out in constructor order. Swapping the two Bitmap fields or any of the
        // three Function0 callbacks would still compile, because the parameters share types, but
        // it would change which image or action is used.
        ClickerContentKt.ClickerContent(this.$image, this.$pressedImage, this.$title, this.$score, this.$label, this.$description, this.$count, this.$onClick, this.$onLongClick, this.$onClose, composer, dp);
        return Unit.INSTANCE;
    }
}
