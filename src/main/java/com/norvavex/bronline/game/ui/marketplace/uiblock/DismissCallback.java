/*
 * Clears focus without forcing it, then runs the captured dismiss callback and returns Unit, so
 * focus is released before onDismiss runs.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final androidx.compose.ui.focus.FocusManager state;
    public final Function0 onDismiss;

    public DismissCallback(Function0 function0, androidx.compose.ui.focus.FocusManager state) {
        this.state = state;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        this.state.clearFocus(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
