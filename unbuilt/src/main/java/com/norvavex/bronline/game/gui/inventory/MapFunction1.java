/*
 * Function1 with two behaviours chosen by kind. Kind 0 passes the list to the trunk or closet
 * screen's row update and returns its result. Any other kind builds a new k0.k1_2 from the
 * captured registry and saver plus the incoming map.
 */
package com.norvavex.bronline.game.gui.inventory;

import com.norvavex.bronline.databinding.TrunkOrClosetBinding;

import java.util.List;
import java.util.Map;

public final class MapFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object param;

    public MapFunction1(int kind, Object obj, Object obj2) {
        this.kind = kind;
        owner = obj;
        param = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return GUICarsTrunkOrCloset.updateRows((GUICarsTrunkOrCloset) owner, (TrunkOrClosetBinding) param, (List) obj);
            default:
                p1.i_2 registry = (p1.i_2) owner;
                p1.g_2 saver = (p1.g_2) param;
                Map map = (Map) obj;
                return new k0.k1_2(registry, map, saver);
        }
    }
}
