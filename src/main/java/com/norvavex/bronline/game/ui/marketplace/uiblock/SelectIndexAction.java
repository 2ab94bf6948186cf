/*
 * No-argument action that, when run, passes the tab's id to the selection callback.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import model.MarketplaceTab;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final Function1 onSelect;
    public final MarketplaceTab state;

    public SelectIndexAction(Function1 function1, MarketplaceTab marketplaceTab) {
        this.onSelect = function1;
        this.state = marketplaceTab;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invoke, not cached when the action is constructed.
        Integer numK = this.state.getId();
        this.onSelect.invoke(numK);
        return Unit.INSTANCE;
    }
}
