/*
 * Function1 with three behaviours chosen by kind. Kind 0 asks the trunk or closet screen for the
 * index of the given number, kind 1 searches a list for the argument, and any other kind stores
 * the argument list in the captured state.
 */
package com.norvavex.bronline.game.gui.inventory;

import g1.t1_2;

import java.util.List;

import k0.c0_2;
import k0.e1_2;

public final class ValueFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public ValueFunction1(Object obj, int kind) {
        this.kind = kind;
        owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return GUICarsTrunkOrCloset.indexOf((GUICarsTrunkOrCloset) owner, (Integer) obj);
            case 1: {
                // The list is fetched afresh on every call by invoking owner.o, so each search
                // sees the current contents.
                c0_2 items = ((e1_2) owner).o.invoke();
                int count = items.b();
                int index = 0;
                // Linear search for the value; -1 when it is absent
                while (true) {
                    if (index < count) {
                        // Elements are compared with equals and the first match wins, so searching
                        // for x in [y, x, x] returns 1.
                        if (!items.e(index).equals(obj)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index;
                }
            }
            default:
                t1_2 state = (t1_2) owner;
                List list = (List) obj;
                // A null owner makes this branch a no-op that still returns Unit.
                if (state != null) {
                    state.setValue(list);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
