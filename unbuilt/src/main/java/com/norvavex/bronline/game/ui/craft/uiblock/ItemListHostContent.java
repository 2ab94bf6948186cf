/*
 * Holds the arguments of one drawCategoryList call and runs it again when the runtime invokes this
 * object with a Composer. The captured List and the nested content lambda are handed on as the
 * same references. The flag argument of invoke is unboxed and ignored.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import recompose.RecomposeScopeImplKt;
import runtime.Composer;

/**
 * Restart block that redraws the category list with the arguments captured at the last
 * composition.
 */
public final class ItemListHostContent implements Function2 {

    public final Modifier modifier;
    public final List items;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function2 content;

    /**
     * The list reference is stored as given, so a redraw shows whatever the list holds at that
     * moment. changedFlags is not kept.
     */
    public ItemListHostContent(Modifier modifier, List items,
                               Function0 onClick, Function0 onDismiss,
                               Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer c = (Composer) o1;
        ((Integer) o2).intValue();
        // onClick and onDismiss are both Function0, so swapping them would compile but bind the
        // wrong actions. The redraw always forces with updateChangedFlags(1).
        CraftCategoryList.drawCategoryList(
                this.modifier, this.items, this.onClick, this.onDismiss,
                this.content, c, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
