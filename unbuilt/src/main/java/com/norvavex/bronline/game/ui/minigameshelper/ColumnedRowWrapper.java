/*
 * Captures seven values and replays them into MiniGameProgress.drawProgress, together with the
 * composer taken from the first argument, each time it is invoked.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import kotlin.Unit;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnedRowWrapper implements Function2 {
    public final int $buttonsList;
    public final Function0 $buttonsList$1;
    public final int $makeVeryClose;
    public final int $makeVeryClose$1;
    public final int $title;
    public final String $label;
    public final long $title$1;

    /**
     * Constructor order differs from field order. drawProgress receives three ints, the label, an
     * int, the long and the Function0 last.
     */
    public ColumnedRowWrapper(int makeVeryClose, int makeVeryClose1, int title, String label, int buttonsList, long title1, Function0 buttonsList1, int changed) {
        // The trailing changed argument is not kept; invoke always hands f5.j.d the constant 1,
        // whatever value is given here.
        this.$makeVeryClose = makeVeryClose;
        this.$makeVeryClose$1 = makeVeryClose1;
        this.$title = title;
        this.$label = label;
        this.$buttonsList = buttonsList;
        this.$title$1 = title1;
        this.$buttonsList$1 = buttonsList1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Three int fields come first and a fourth int sits after the label, so swapping any two
        // of those ints still compiles; keep them in constructor order.
        MiniGameProgress.drawProgress(this.$makeVeryClose, this.$makeVeryClose$1, this.$title, this.$label, this.$buttonsList, this.$title$1, this.$buttonsList$1, (m_2) obj, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
