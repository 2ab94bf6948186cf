/*
 * Composes a grid of menu items with a fixed column count. It derives a modifier from the captured
 * one using the factors 1.0f and 0.97f and builds cells from columns. It then passes these,
 * gridState and a MenuGridContent block holding itemSize, items and both callbacks to j0.h_2.a.
 */
package com.norvavex.bronline.game.ui.menu;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuDropdown implements Function2 {
    public final Modifier modifier;
    public final int columns;
    public final j0.s0_2 gridState;
    public final List items;
    public final float itemSize;
    public final Function0 onAction;
    public final Function1 onSelect;

    public MenuDropdown(Modifier modifier, int columns, j0.s0_2 gridState, List list, float itemSize, Function0 function0, Function1 function1) {
        this.modifier = modifier;
        this.columns = columns;
        this.gridState = gridState;
        this.items = list;
        this.itemSize = itemSize;
        this.onAction = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            Modifier gridModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.c(this.modifier, 1.0f), 0.97f);
            j0.b_2.a_2 cells = new j0.b_2.a_2(this.columns);
            // Bitwise | keeps every check running, so composer.m, composer.i and both composer.L
            // calls happen on each composition even after an earlier one returned true.
            boolean itemsChanged = composer.m(this.items);
            float size = this.itemSize;
            boolean sizeChanged = itemsChanged | composer.i(size);
            boolean actionChanged = composer.L(this.onAction) | sizeChanged;
            boolean selectChanged = composer.L(this.onSelect) | actionChanged;
            Object content = composer.h();
            // Any single change rebuilds the block with all four current values; e.g. if only
            // onSelect differs, a fresh MenuGridContent is still built with the same items and
            // size.
            if (selectChanged || content == Composer.Companion.a) {
                content = new MenuGridContent(size, this.items, this.onAction, this.onSelect);
                composer.F(content);
            }
            j0.h_2.a(cells, gridModifier, this.gridState, null, null, null, null, false, null, (Function1) content, composer, 0, 1016);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
