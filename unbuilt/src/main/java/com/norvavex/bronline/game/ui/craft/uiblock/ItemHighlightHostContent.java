/*
 * Replays a CraftElementBlock call from its captured modifier, item, selection flag and color each
 * time the runtime invokes this object with a Composer. The int flag argument is unboxed but not
 * used.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import element.CraftElement;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws CraftElementBlock with the captured modifier, item, selection and
 * color.
 */
public final class ItemHighlightHostContent implements Function2 {

    public final Modifier modifier;
    public final CraftElement item;
    public final boolean selected;
    public final long color;

    /**
     * changedFlags is accepted but not stored.
     */
    public ItemHighlightHostContent(Modifier modifier, CraftElement item,
                                    boolean selected, long color, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.color = color;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The color is a long passed through unchanged, and the change flags are always
        // updateChangedFlags(1), which is the force bit alone. Argument order must match
        // CraftElementBlock's parameters.
        CraftElementBlockKt.CraftElementBlock(this.modifier, this.item, this.selected,
                this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
