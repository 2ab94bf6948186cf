/*
 * Replays a CraftInfoBlock call from the five fields captured at construction whenever the runtime
 * invokes this object with a Composer. The flag argument of invoke is unboxed and discarded, and
 * the redraw always passes the force bit through updateChangedFlags(1).
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import element.CraftElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws CraftInfoBlock with the captured modifier, item, two booleans and
 * click action.
 */
public final class ItemCardHostContent implements Function2 {

    public final Modifier modifier;
    public final CraftElement item;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * changedFlags is a constructor argument only. No field keeps it, so the redraw does not
     * depend on it.
     */
    public ItemCardHostContent(Modifier modifier, CraftElement item,
            boolean selected, boolean enabled, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // selected and enabled are neighbouring booleans, so they must stay in this order. The
        // onClick passed here is the same Function0 instance that was captured, not a new one.
        CraftInfoBlockKt.CraftInfoBlock(
                this.modifier, this.item, this.selected,
                this.enabled, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
