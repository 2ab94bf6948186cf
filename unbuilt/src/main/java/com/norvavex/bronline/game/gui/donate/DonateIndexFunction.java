/*
 * One-argument function that routes an Integer index by kind: kind 0 sends it to
 * GUIDonate.onTabChanged and any other kind to InventoryFragment.getItem, with target cast to the
 * matching type; the static method's result is returned as is.
 */
package com.norvavex.bronline.game.gui.donate;

import com.norvavex.bronline.game.gui.inventory.InventoryFragment;

import kotlin.jvm.functions.Function1;

public final class DonateIndexFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DonateIndexFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                return GUIDonate.onTabChanged((GUIDonate) target, (Integer) index);
            default:
                return InventoryFragment.getItem((InventoryFragment) target, (Integer) index);
        }
    }
}
