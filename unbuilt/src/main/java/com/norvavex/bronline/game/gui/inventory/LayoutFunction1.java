/*
 * One Function1 class covering three callbacks picked by kind, with owner and param cast to what
 * that kind needs.
 */
package com.norvavex.bronline.game.gui.inventory;

import app.actions.k3_2;

import g1.f4_2;
import g1.t1_2;

import java.util.ArrayList;

public final class LayoutFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object param;

    public LayoutFunction1(int kind, Object owner, Object param) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 returns whatever the screen's static handleEntry gives for the entry,
                // instead of Unit like the other kinds.
                return InventoryAndExchangeScreen.handleEntry((InventoryAndExchangeScreen) owner, (com.norvavex.bronline.game.gui.inventory.viewmodel.InventoryAndExchangeViewModel) param, (inventorydata.InventoryEntry) obj);
            case 1: {
                g0.h0_2 holder = (g0.h0_2) owner;
                g0.j0_2 positionSource = (g0.k0_2) param;
                androidx.compose.ui.layout.v_2 coordinates = (androidx.compose.ui.layout.v_2) obj;
                // When coordinates are null, both halves of the packed value are 0. Otherwise each
                // half comes from a separate call on positionSource with the coordinates.
                long packed = v.h_2.a(coordinates != null ? positionSource.f(coordinates) : 0, coordinates != null ? positionSource.j(coordinates) : 0);
                holder.g = new v.h_2(packed);
                holder.e = coordinates;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                f4_2 state = (t1_2) owner;
                ArrayList placeables = (ArrayList) param;
                androidx.compose.ui.layout.v_2.a_2 scope = (androidx.compose.ui.layout.v_2.a_2) obj;
                k3_2 placeAll = new k3_2(placeables, 4);
                // The scope flag is true only while the placement callback runs and is set back to
                // false right after it returns.
                scope.a = true;
                placeAll.invoke(scope);
                scope.a = false;
                state.getValue();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
