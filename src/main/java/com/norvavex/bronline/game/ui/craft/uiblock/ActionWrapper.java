/*
 * Restart block for one drawActionItem call: when Compose invokes it with a Composer and an int,
 * it redraws the action item with the captured action.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionWrapper implements Function2 {
    public final Function0 action;
    public final int changedFlags;

    public ActionWrapper(int changedFlags, Function0 action) {
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The flag word comes from the captured changedFlags with its lowest bit forced on, run
        // through updateChangedFlags; the int supplied by Compose does not change it.
        CraftListItemContent.drawActionItem(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
