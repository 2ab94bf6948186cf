/*
 * Restart block for the block-content composable. It holds every argument of one
 * renderBlockContent call. When Compose reruns the scope, invoke calls renderBlockContent again
 * with the same index, state, enabled, selected and visible flags, click handler and default mask.
 * The composer comes from the first argument.
 */
package com.norvavex.bronline.game.ui.widget.block;

import dd.CraftElement;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $selected;
    public final CraftElement $state;
    public final boolean $visible;
    public final int $changed;
    public final int $default;
    public final Function0 $onClick;
    public final int $index;

    public BlockContentLambda(int i, CraftElement craftElement, boolean z, boolean z2, boolean z3, Function0 function0, int i2, int i3) {
        this.$index = i;
        this.$state = craftElement;
        this.$enabled = z;
        this.$selected = z2;
        this.$visible = z3;
        this.$onClick = function0;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The saved changed mask gets its low bit set before it goes through updateChangedFlags,
        // so the rerun is forced rather than treated as a repeat of the first call; $default is
        // passed on unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        BlockContentKt.renderBlockContent(
                this.$index, this.$state, this.$enabled, this.$selected, this.$visible,
                this.$onClick, composer, changedFlags,
                this.$default
        );

        return Unit.INSTANCE;
    }
}
