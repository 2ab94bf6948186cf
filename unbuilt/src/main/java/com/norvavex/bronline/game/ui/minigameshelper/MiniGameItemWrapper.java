/*
 * Captures sixteen values for one MiniGameItem and forwards them, with the composer taken from the
 * first invoke argument, to MiniGameSwitchMap.drawItem. The fields are declared in a different
 * order from the constructor, but the call passes them in constructor order, which must match
 * drawItem's parameter list.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.minigameshelper.MiniGameItem;

import kotlin.Unit;

import g1.m_2;
import g1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MiniGameItemWrapper implements Function2 {
    public final Bitmap $image;
    public final MiniGameItem $item;
    public final int $makeVeryClose;
    public final int $makeVeryClose$1;
    public final boolean $makeVeryClose$2;
    public final String $subtitle;
    /**
     * A long despite its name; it travels as the tenth argument to drawItem.
     */
    public final long $title;
    /**
     * This Function0 and $action go fourteenth and sixteenth in the call, with the Function1
     * $useSayIt between them; mixing up the two Function0 values still compiles.
     */
    public final Function0 $useHardInline$delegate;
    public final Function1 $useSayIt;
    public final Function0 $action;
    public final t1_2 $wrapWidget;
    public final String $wrapZone;
    public final int $wrapZone$1;
    public final int $wrapZone$2;
    public final String $wrapZone$3;
    public final int $wrapZone$4;

    /**
     * The trailing changed argument is not stored; invoke always passes f5.j.d the constant 1.
     */
    public MiniGameItemWrapper(MiniGameItem item, String wrapZone, Bitmap image, String subtitle, int wrapZone1, int makeVeryClose, int wrapZone2, String wrapZone3, int wrapZone4, long title, int makeVeryClose1, t1_2 wrapWidget, boolean makeVeryClose2, Function0 useHardInline, Function1 useSayIt, Function0 action, int changed) {
        this.$item = item;
        this.$wrapZone = wrapZone;
        this.$image = image;
        this.$subtitle = subtitle;
        this.$wrapZone$1 = wrapZone1;
        this.$makeVeryClose = makeVeryClose;
        this.$wrapZone$2 = wrapZone2;
        this.$wrapZone$3 = wrapZone3;
        this.$wrapZone$4 = wrapZone4;
        this.$title = title;
        this.$makeVeryClose$1 = makeVeryClose1;
        this.$wrapWidget = wrapWidget;
        this.$makeVeryClose$2 = makeVeryClose2;
        this.$useHardInline$delegate = useHardInline;
        this.$useSayIt = useSayIt;
        this.$action = action;
    }

    /**
     * obj is used as the composer, and obj2 must be an Integer, or a ClassCastException is thrown
     * before drawItem runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Several neighbouring arguments share a type (int, String, Function0), so a swapped pair still
        // compiles; keep this order matched to drawItem.
        MiniGameSwitchMap.drawItem(this.$item, this.$wrapZone, this.$image, this.$subtitle, this.$wrapZone$1, this.$makeVeryClose, this.$wrapZone$2, this.$wrapZone$3, this.$wrapZone$4, this.$title, this.$makeVeryClose$1, this.$wrapWidget, this.$makeVeryClose$2, this.$useHardInline$delegate, this.$useSayIt, this.$action, (m_2) obj, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
