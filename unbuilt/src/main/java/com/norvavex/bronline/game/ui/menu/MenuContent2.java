/*
 * Replays a MenuScreenKt.Menu call with the ten values captured at construction when invoked with
 * a Composer. The menu can then be composed again with the same flags, selected index, item list,
 * item count and five callbacks.
 */
package com.norvavex.bronline.game.ui.menu;

import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuContent2 implements Function2 {
    public final boolean $isExpanded;
    public final boolean $isVisible;
    public final int $selectedIndex;
    public final List $items;
    public final int $itemCount;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function1 $onSelect;
    public final Function0 $onSettings;
    public final Function0 $onExtra;

    /**
     * Arguments are stored and forwarded in the same order Menu takes them, so swapping two
     * Function0 callbacks here would still compile but connect the wrong handler.
     */
    public MenuContent2(boolean z, boolean z2, int i, List list, int i2, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, int changed) {
        this.$isExpanded = z;
        this.$isVisible = z2;
        this.$selectedIndex = i;
        this.$items = list;
        this.$itemCount = i2;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
        this.$onSelect = function1;
        this.$onSettings = function03;
        this.$onExtra = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from f5.j.d(1) rather than from the incoming Integer.
        int changedFlags = f5.j.d(1);
        MenuScreenKt.Menu(this.$isExpanded, this.$isVisible, this.$selectedIndex, this.$items, this.$itemCount, this.$onDismiss, this.$onConfirm, this.$onSelect, this.$onSettings, this.$onExtra, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
