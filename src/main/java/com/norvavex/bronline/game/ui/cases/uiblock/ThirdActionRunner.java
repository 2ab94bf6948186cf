/*
 * Runs a stored no-argument callback through Function0 and returns Unit, carrying an int variant
 * with it.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThirdActionRunner implements Function0 {
    public final int variant;
    public final Function0 onClick;

    public ThirdActionRunner(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every other value take the same path: onClick runs once, then
        // Unit.INSTANCE is returned.
        switch (this.variant) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
