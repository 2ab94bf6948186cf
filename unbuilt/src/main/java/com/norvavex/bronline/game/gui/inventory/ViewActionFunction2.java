/*
 * Function1 whose behaviour depends on kind. Kind 0 forwards the slot number to the trunk or
 * closet screen's slot update and returns its result, kind 1 refreshes the owner's action mode,
 * and any other kind calls a two-argument function.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.ActionMode;

import y.e2_2;

public final class ViewActionFunction2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public ViewActionFunction2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return GUICarsTrunkOrCloset.updateSlot((GUICarsTrunkOrCloset) owner, (Integer) value);
            case 1: {
                ActionMode actionMode = ((u0.e_2) owner).h;
                // With no action mode present, nothing is refreshed. invalidate asks Android to
                // prepare the mode's menu again.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                ((kotlin.jvm.functions.Function2) owner).invoke(((y.l_2) value).e.getValue(), e2_2.a.b.invoke(((y.l_2) value).f));
                return kotlin.Unit.INSTANCE;
        }
    }
}
