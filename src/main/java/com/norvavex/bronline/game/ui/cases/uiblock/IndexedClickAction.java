/*
 * Binds a fixed index to a one-argument click callback so it fits where a Function0 is expected;
 * invoking it calls onClick with the boxed index and returns Unit.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedClickAction implements Function0 {
    public final Function1 onClick;
    public final int index;

    public IndexedClickAction(Function1 onClick, int index) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
