/*
 * Captures five values for one ProgressValue call and replays them when the runtime invokes this
 * object with a Composer. The incoming int flag is unboxed but not read, and every redraw passes
 * updateChangedFlags(1).
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws ProgressValue with five captured values, passed in parameter order.
 */
public final class CraftStatRowHostContent implements Function2 {

    public final int itemId;
    public final int count;
    public final int maxCount;
    public final boolean enabled;
    public final int labelRes;

    /**
     * changedFlags is taken but not stored in a field.
     */
    public CraftStatRowHostContent(int itemId, int count, int maxCount, boolean enabled,
                                   int labelRes, int changedFlags) {
        this.itemId = itemId;
        this.count = count;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).intValue();
        // Four of the five arguments are ints, so itemId, count, maxCount and labelRes are kept
        // apart only by position. Swapping two of them would still compile but draw wrong numbers.
        CraftProgressValueKt.ProgressValue(
                this.itemId, this.count, this.maxCount, this.enabled,
                this.labelRes, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
