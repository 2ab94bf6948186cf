/*
 * Re-invokes JalriViaGainBlockKt.JalriViaGainBlock with the seventeen values captured at
 * construction, plus the composer given as invoke's first argument and flags from j.d(1).
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import jalrivia.EventBannerData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of JalriViaGainBlock so that invoke can call the block again with the
 * same values.
 */
public final class JalriViaContent2 implements Function2 {
    public final int eventId;
    public final int eventType;
    /**
     * $icon, $banner, $background, $overlay and $badge are all Bitmaps, and $onClaim and $onClose
     * are both Function1. Their order in the constructor and in the call inside invoke is kept
     * correct by position alone, because a swap still compiles.
     */
    public final Bitmap $icon;
    public final Bitmap $banner;
    public final boolean isActive;
    public final Bitmap $background;
    public final Bitmap $overlay;
    public final Bitmap $badge;
    public final EventBannerData $remaining;
    public final boolean isRepeating;
    public final long startTime;
    public final long endTime;
    public final List $rewards;
    public final Function1 $onClaim;
    public final Function1 $onClose;
    public final Function2 $content;
    public final Function0 $onRefresh;

    /**
     * The constructor, the field list and the call in invoke all use the same parameter order.
     * Adding an argument to the block means adding it in all three places.
     */
    public JalriViaContent2(int eventId, int eventType, Bitmap icon, Bitmap banner, boolean isActive, Bitmap background, Bitmap overlay, Bitmap badge, EventBannerData remaining, boolean isRepeating, long startTime, long endTime, List rewards, Function1 onClaim, Function1 onClose, Function2 content, Function0 onRefresh, int changedFlags) {
        this.eventId = eventId;
        this.eventType = eventType;
        this.$icon = icon;
        this.$banner = banner;
        this.isActive = isActive;
        this.$background = background;
        this.$overlay = overlay;
        this.$badge = badge;
        this.$remaining = remaining;
        this.isRepeating = isRepeating;
        this.startTime = startTime;
        this.endTime = endTime;
        this.$rewards = rewards;
        this.$onClaim = onClaim;
        this.$onClose = onClose;
        this.$content = content;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an m_2, or the cast throws ClassCastException.
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The flags are computed anew from j.d(1) on each invoke.
        int updatedFlags = j.d(1);
        JalriViaGainBlockKt.JalriViaGainBlock(this.eventId, this.eventType, this.$icon, this.$banner, this.isActive, this.$background, this.$overlay, this.$badge, this.$remaining, this.isRepeating, this.startTime, this.endTime, this.$rewards, this.$onClaim, this.$onClose, this.$content, this.$onRefresh, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
