/*
 * Replays a call to CircleItemsLayout.RenderCircleItems with the captured radius, item size, item
 * count, angle offset, selected index and icon resource. The composer is cast from the first
 * argument and the second is ignored.
 */
package com.norvavex.bronline.game.ui.cases;

import kotlin.Unit;

public final class CasesSpacerContent implements kotlin.jvm.functions.Function2 {
    public final float radius;
    public final float itemSize;
    public final int itemCount;
    public final float angleOffset;
    public final int selectedIndex;
    public final int iconRes;
    public final int changed;

    public CasesSpacerContent(float radius, float itemSize, int itemCount, float angleOffset, int selectedIndex,
            int iconRes, int changed) {
        this.radius = radius;
        this.itemSize = itemSize;
        this.itemCount = itemCount;
        this.angleOffset = angleOffset;
        this.selectedIndex = selectedIndex;
        this.iconRes = iconRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // The lowest bit of changed is always set before f5.j.d, so changed = 0 gives 1 and
        // changed = 3 stays 3.
        int changedFlags = f5.j.d(changed | 1);
        CircleItemsLayout.RenderCircleItems(radius, itemSize, itemCount, angleOffset, selectedIndex, iconRes,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
