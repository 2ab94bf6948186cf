/*
 * Keeps the three arguments of one CraftLevelBadge call so the runtime can run that call again.
 * When invoked with a Composer and a flag value, the object passes its captured fields straight
 * through, and those fields are read nowhere else.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws CraftLevelBadge with the captured modifier, level and progress.
 */
public final class CraftProgressHostContent implements Function2 {
    public final Modifier modifier;
    public final int level;
    public final int progress;

    /**
     * The changedFlags argument is accepted but not kept, so a redraw cannot see the flags of the
     * first call.
     */
    public CraftProgressHostContent(Modifier modifier, int level, int progress, int changedFlags) {
        this.modifier = modifier;
        this.level = level;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Level and progress are both ints, so only their position tells them apart. The redraw
        // sends updateChangedFlags(1), which is just the force bit.
        CraftLevelBadgeKt.CraftLevelBadge(this.modifier, this.level, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
