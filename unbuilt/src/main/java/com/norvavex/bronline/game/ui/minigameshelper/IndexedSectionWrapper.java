package com.norvavex.bronline.game.ui.minigameshelper;

import dl.g0_2;

import g1.m_2;
import g1.t1_2;

import sl.l_2;
import sl.p_2;

/**
 * Replays drawScreen with the name, index and items captured at construction.
 */
public final class IndexedSectionWrapper implements p_2 {
    public final t1_2 $index$delegate;
    public final l_2 $items;
    public final int $name;

    public IndexedSectionWrapper(int name, t1_2 index, l_2 items, int changed) {
        this.$name = name;
        this.$index$delegate = index;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags are always f5.j.d(1), whatever obj2 holds.
        FingerButtonScreen.drawScreen(this.$name, this.$index$delegate, this.$items, (m_2) obj, f5.j.d(1));
        return g0_2.a;
    }
}
