/*
 * Stores a tab list and a navigation object, and on each invoke calls BrSimBannerIndicators with
 * them and the composer cast from the first argument. The int argument is only unboxed, so it has
 * no effect.
 */
package com.norvavex.bronline.game.ui.brsimbanner;

import java.util.List;

import m0.o0_2;

public final class SimBannerFooter implements kotlin.jvm.functions.Function2 {
    public final o0_2 $navigator;
    public final List $tabs;

    /**
     * The int argument is discarded, and invoke always passes f5.j.d(1).
     */
    public SimBannerFooter(List list, o0_2 bannerNavigation, int i) {
        this.$tabs = list;
        this.$navigator = bannerNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BrSimBannerIndicatorsKt.BrSimBannerIndicators(this.$tabs, this.$navigator, (g1.m_2) obj, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
