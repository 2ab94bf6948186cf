/*
 * Replays one drawCategory call from a captured modifier and category when the runtime invokes
 * this object with a Composer. The incoming flag value is unboxed but unused.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import category.CraftCategory;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws one category through drawCategory. The onSelect field holds the
 * CraftCategory that was passed in.
 */
public final class ItemSelectorHostContent implements Function2 {

    public final Modifier modifier;
    public final CraftCategory onSelect;

    /**
     * The category is stored in the field named onSelect, and changedFlags is dropped.
     */
    public ItemSelectorHostContent(Modifier modifier, CraftCategory craftCategory, int changedFlags) {
        this.modifier = modifier;
        this.onSelect = craftCategory;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).intValue();
        // The redraw ignores the original change flags and always passes updateChangedFlags(1),
        // which is the force bit alone.
        CraftCategoryItem.drawCategory(
                this.modifier, this.onSelect, c, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
