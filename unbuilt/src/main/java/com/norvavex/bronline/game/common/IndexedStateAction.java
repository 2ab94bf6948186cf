/*
 * Function2 that calls IndexedContent.render with the stored index, its first argument cast to
 * g1.m_2 and the result of j.d(1), then returns Unit.
 */
package com.norvavex.bronline.game.common;

import f5.j;

public final class IndexedStateAction implements kotlin.jvm.functions.Function2 {
    public final int $index;

    public IndexedStateAction(int i, int changed) {
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = j.d(1);
        IndexedContent.render(this.$index, (g1.m_2) obj, flags);
        return kotlin.Unit.INSTANCE;
    }
}
