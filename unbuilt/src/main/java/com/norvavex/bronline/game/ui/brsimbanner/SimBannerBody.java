/*
 * Captures twelve values in final fields at construction and, on every invoke, replays them into
 * SimBannerBodyContent with the composer cast from the first argument. The int argument is only
 * unboxed, so its value has no effect, and each call returns Unit. No field is reassigned after
 * the constructor, so every invocation sends the same arguments apart from the composer.
 */
package com.norvavex.bronline.game.ui.brsimbanner;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Holds the arguments of one SimBannerBodyContent call so the same call can be repeated with a new
 * composer.
 */
public final class SimBannerBody implements kotlin.jvm.functions.Function2 {
    public final List $items;
    public final float $scale;
    public final kotlin.jvm.functions.Function0 $onFirst;
    public final kotlin.jvm.functions.Function0 $onSecond;
    public final kotlin.jvm.functions.Function0 $onThird;
    public final m0.b_2 $navigator;
    public final d3.b_2 $simInfo;
    public final so.a0_2 $coroutineScope;
    public final Bitmap $topBitmap;
    public final Bitmap $midBitmap;
    public final Bitmap $bottomBitmap;
    public final boolean $isLoaded;

    /**
     * The trailing int is not stored, and invoke always passes f5.j.d(1) instead.
     */
    public SimBannerBody(List list, m0.b_2 bannerNavigator, so.a0_2 coroutineScope, boolean z, d3.b_2 textValue, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.$items = list;
        this.$navigator = bannerNavigator;
        this.$coroutineScope = coroutineScope;
        this.$isLoaded = z;
        this.$simInfo = textValue;
        this.$topBitmap = bitmap;
        this.$midBitmap = bitmap2;
        this.$bottomBitmap = bitmap3;
        this.$scale = f;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$onThird = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The fields go out in the constructor's parameter order, which differs from their
        // declaration order, so reordering fields is harmless but reordering constructor
        // parameters is not. A first argument that is not a g1.m_2 throws ClassCastException here.
        SimBannerBodyKt.SimBannerBodyContent(this.$items, this.$navigator, this.$coroutineScope, this.$isLoaded, this.$simInfo, this.$topBitmap, this.$midBitmap, this.$bottomBitmap, this.$scale, this.$onFirst, this.$onSecond, this.$onThird, (g1.m_2) obj, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
