/*
 * Stores one section's index, two t1_2 values, enabled flag, click callback and change flags, and
 * on each invoke hands them to FishingBaitViews.PlateSection. The int from the composer call is
 * dropped, so only the stored flags count.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import f5.j;

import g1.m_2;
import g1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one plate section from the values captured here.
 */
public final class PlateSectionContent implements Function2 {

    /**
     * index is passed on as is, with no range check here.
     */
    public final int index;

    public final Function0 onClick;

    public final t1_2 primaryStyle;

    public final t1_2 secondaryStyle;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * Parameters come in PlateSection's order; the constructor does not check index or flags.
     */
    public PlateSectionContent(int index, t1_2 primaryStyle, t1_2 secondaryStyle, boolean enabled, Function0 onClick, int changedFlags) {
        this.index = index;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags with bit 1 set pass through j.d, so the section gets the
        // caller's flags.
        int updatedFlags = j.d(this.changedFlags | 1);
        FishingBaitViews.PlateSection(this.index, this.primaryStyle, this.secondaryStyle, this.enabled, this.onClick, (m_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
