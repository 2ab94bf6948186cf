/*
 * Captures an int, a t1_2 and a Function1 and passes them, with the composer from the first
 * argument, to FingerButtonScreen.drawScreen each time it is invoked.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import kotlin.Unit;

import g1.m_2;
import g1.t1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedSectionWrapper implements Function2 {
    public final t1_2 $index$delegate;
    public final Function1 $items;
    public final int $name;

    /**
     * changed is accepted but not stored; invoke passes the constant 1 through f5.j.d instead.
     */
    public IndexedSectionWrapper(int name, t1_2 index, Function1 items, int changed) {
        this.$name = name;
        this.$index$delegate = index;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FingerButtonScreen.drawScreen(this.$name, this.$index$delegate, this.$items, (m_2) obj, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
