/*
 * Replays a MenuListItemKt.MenuListItem call with the captured modifier, menu item and two
 * callbacks when invoked with a Composer, so the row can be composed again with the same inputs.
 * Its changed flags come from f5.j.d(1), not from the Integer it receives.
 */
package com.norvavex.bronline.game.ui.menu;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import g1.Composer;
import menulist.MenuListModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuHeader implements Function2 {
    public final Modifier modifier;
    public final MenuListModel item;
    public final Function0 onAction;
    public final Function1 onSelect;

    public MenuHeader(Modifier modifier, MenuListModel menuListModel, Function0 function0, Function1 function1, int changed) {
        this.modifier = modifier;
        this.item = menuListModel;
        this.onAction = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = f5.j.d(1);
        MenuListItemKt.MenuListItem(this.modifier, this.item, this.onAction, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
