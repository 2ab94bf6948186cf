/*
 * A no-op callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
