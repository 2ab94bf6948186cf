/*
 * Replays a CasesSelector call as a Function2 of Composer and int, holding the modifier, item
 * list, selected id, width, enabled flag and selection callback captured at construction.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContent implements Function2 {
    public final d_2 modifier;
    public final List items;
    public final int selectedId;
    public final int width;
    public final boolean enabled;
    public final Function1 onClick;

    public ListContent(d_2 modifier, List items, int selectedId, int width, boolean enabled, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.selectedId = selectedId;
        this.width = width;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constructor's changed argument is not stored, so the flags are always f5.j.d(1), and
        // the int given to invoke is cast and dropped.
        int updatedChanged = f5.j.d(1);
        CasesSelectorKt.CasesSelector(this.modifier, this.items, this.selectedId, this.width, this.enabled, this.onClick,
                composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
