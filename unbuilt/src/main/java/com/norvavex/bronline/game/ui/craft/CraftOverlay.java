/*
 * Keeps one DonateActionHandler for the current List and passes it to m0.x_2.a, gated by arg.D.
 * The list state and a TutorialPagerPage content function built from the list state, the List and
 * the g1.r1_2 also go to m0.x_2.a.
 */
package com.norvavex.bronline.game.ui.craft;

import com.norvavex.bronline.game.gui.donate.DonateActionHandler;

import java.util.List;

public final class CraftOverlay implements kotlin.jvm.functions.Function2 {

    public final m0.o0_2 FocusDirection;
    public final g1.r1_2 defaultAlpha;
    public final List isTvMode;

    /**
     * The m0.b_2 passed in is stored as an m0.o0_2 and reaches both m0.x_2.a and TutorialPagerPage
     * as the same object.
     */
    public CraftOverlay(m0.b_2 lazyListState2, List styleable, g1.r1_2 infiniteTransition) {
        this.FocusDirection = lazyListState2;
        this.isTvMode = styleable;
        this.defaultAlpha = infiniteTransition;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 arg = (g1.m_2) item;
        int changed = (Integer) argument;
        if (arg.D(changed & 1, (changed & 3) != 2)) {
            List lazyListState = this.isTvMode;
            boolean bool = arg.m(lazyListState);
            Object callback = arg.h();
            // The handler is rebuilt, with 2 as its second argument, when arg.m reports the List
            // as changed or nothing is stored yet.
            if (bool | callback == g1.m_2.a_2.a) {
                DonateActionHandler donateActionHandler = new DonateActionHandler(lazyListState, 2);
                callback = donateActionHandler;
                arg.F(callback);
            }

            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) callback;
            m0.o0_2 listState = this.FocusDirection;
            g1.r1_2 selectedState = this.defaultAlpha;
            m0.x_2.a(0.0F, 0, 0, 15358, null, null, null, null, null, arg, null, null, listState,
                    o1.e_2.b(-1507201222, new TutorialPagerPage(listState, lazyListState, selectedState), arg), null,
                    function1, false);
        } else {
            arg.w();
        }

        return kotlin.Unit.INSTANCE;
    }
}
