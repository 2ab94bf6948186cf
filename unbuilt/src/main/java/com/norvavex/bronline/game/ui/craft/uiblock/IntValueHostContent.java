/*
 * Restart block that replays one CraftTimerBlock call: invoking it with a Composer redraws the
 * timer block with the captured value.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

public final class IntValueHostContent implements Function2 {
    public final int value;
    public final int changedFlags;

    public IntValueHostContent(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The flag word is the captured changedFlags with bit 1 set, run through
        // updateChangedFlags; the int from Compose does not affect the call.
        CraftTimerBlockKt.CraftTimerBlock(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
