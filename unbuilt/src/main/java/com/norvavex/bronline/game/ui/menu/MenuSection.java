/*
 * Defers a MenuGrid call. The constructor captures the eight values MenuGrid takes besides the
 * composer and flags. invoke replays them in that same order, with the composer cast from its
 * first argument. The fields are final, so each invoke passes the same captured values.
 */
package com.norvavex.bronline.game.ui.menu;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that passes its stored values to MenuGrid.
 */
public final class MenuSection implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final float itemSize;
    public final int columns;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final Function0 onAction;
    public final Function1 onSelect;

    /**
     * The trailing changed argument is dropped, and only the eight values before it are kept.
     */
    public MenuSection(Modifier modifier, List list, float itemSize, int columns, boolean z, boolean z2, Function0 function0, Function1 function1, int changed) {
        this.modifier = modifier;
        this.items = list;
        this.itemSize = itemSize;
        this.columns = columns;
        this.isExpanded = z;
        this.isVisible = z2;
        this.onAction = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is cast and unboxed but its value is ignored, so a non-Integer
        // throws a ClassCastException. The flags come from the constant 1 on every call.
        int changedFlags = f5.j.d(1);
        // isExpanded and isVisible are adjacent booleans. Swapping them compiles silently, so keep
        // this order matched to MenuGrid.
        MenuGridKt.MenuGrid(this.modifier, this.items, this.itemSize, this.columns, this.isExpanded, this.isVisible, this.onAction, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
