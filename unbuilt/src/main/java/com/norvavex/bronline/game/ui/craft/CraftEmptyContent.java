/*
 * Calls CraftScreenKt.CraftScreen with the composer from the first argument and f5.j.d(1) as
 * flags; the second argument is unboxed and ignored.
 */
package com.norvavex.bronline.game.ui.craft;

public final class CraftEmptyContent implements kotlin.jvm.functions.Function2 {

    public CraftEmptyContent() {
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 arg = (g1.m_2) item;
        ((Integer) argument).intValue();
        CraftScreenKt.CraftScreen(arg, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
