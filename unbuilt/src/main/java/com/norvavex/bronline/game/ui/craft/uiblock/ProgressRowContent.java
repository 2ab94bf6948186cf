/*
 * Captures five arguments for showProgress and runs that call again when invoked with a Composer.
 * The int flag argument is unboxed but not read, and updateChangedFlags(1) is always sent.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block for showProgress. The fields are passed positionally in the order that
 * showProgress declares its parameters, whatever their names.
 */
public final class ProgressRowContent implements Function2 {

    public final int itemId;
    public final int count;
    public final int maxCount;
    public final boolean enabled;
    public final int labelRes;

    /**
     * changedFlags is accepted here but not stored, so no later call can read it.
     */
    public ProgressRowContent(int itemId, int count, int maxCount, boolean enabled,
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
        // itemId, count, maxCount and labelRes are all ints, so only their position keeps them
        // apart. enabled is the one boolean and sits fourth.
        CraftProgressRowKt.showProgress(
                this.itemId, this.count, this.maxCount,
                this.enabled, this.labelRes, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
