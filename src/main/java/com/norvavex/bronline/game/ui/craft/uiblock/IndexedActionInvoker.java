/*
 * Binds a CraftCategory and its index to a two-argument handler, giving a no-argument callback
 * that calls handler(item, index) and returns Unit.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import craftmodel.CraftCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IndexedActionInvoker implements Function0 {
    public final Function2 handler;
    public final CraftCategory item;
    public final int index;

    public IndexedActionInvoker(Function2 handler, CraftCategory item, int index) {
        this.handler = handler;
        this.item = item;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The index is boxed because Function2 takes Object arguments. The handler always receives
        // the item and index fixed at construction.
        this.handler.invoke(this.item, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
