/*
 * Holds five drawing values plus a change mask and, when invoked with a composer and an Integer,
 * passes them unchanged to MiniGameLineIndicator.drawLine along with the composer.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import kotlin.Unit;

import g1.m_2;
import g1.t1_2;

import kotlin.jvm.functions.Function2;

public final class ColoredBoxWrapper implements Function2 {
    public final t1_2 $back$delegate;
    public final float $backgroundRes;
    public final long $bottomBarColor;
    public final float $offsetY;
    public final int $title;
    public final int $$changed;

    public ColoredBoxWrapper(long bottomBarColor, float backgroundRes, float offsetY, int title, t1_2 back, int changed) {
        this.$bottomBarColor = bottomBarColor;
        this.$backgroundRes = backgroundRes;
        this.$offsetY = offsetY;
        this.$title = title;
        this.$back$delegate = back;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets the low bit before f5.j.d, so a stored 4 arrives as 5 and 5 stays 5; an
        // obj2 that is not an Integer throws ClassCastException before drawing.
        MiniGameLineIndicator.drawLine(this.$bottomBarColor, this.$backgroundRes, this.$offsetY, this.$title, this.$back$delegate, (m_2) obj, f5.j.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
