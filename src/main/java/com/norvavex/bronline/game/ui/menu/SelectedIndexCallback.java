/*
 * Passes the menu item's Integer id to the captured one-argument callback on each invocation and
 * returns Unit. This turns a parameterless click handler into a report of which item was chosen.
 */
package com.norvavex.bronline.game.ui.menu;

import kotlin.Unit;
import menulist.MenuListModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedIndexCallback implements Function0 {
    public final Function1 callback;
    public final MenuListModel item;

    public SelectedIndexCallback(Function1 function1, MenuListModel menuListModel) {
        this.callback = function1;
        this.item = menuListModel;
    }

    @Override
    public final Object invoke() {
        Integer id = this.item.getId();
        this.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
