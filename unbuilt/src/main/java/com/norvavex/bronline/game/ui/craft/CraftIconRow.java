/*
 * Serves two separate uses through one Function2. Mode 0 shows CraftTutorialDialog with a List and
 * a Function0. Mode 1 passes a single painter to d1.z_2.a: the painter comes from a g1.r1_2, and
 * the size and color come from an fc.a_2.
 */
package com.norvavex.bronline.game.ui.craft;

import java.util.List;

/**
 * Each constructor fixes screenStateFlow, and the casts in invoke depend on it. 0 needs a List and
 * an kotlin.jvm.functions.Function0; 1 needs an fc.a_2 and a g1.r1_2.
 */
public final class CraftIconRow implements kotlin.jvm.functions.Function2 {

    public final Object FocusDirection;
    public final Object isTvMode;
    public final int screenStateFlow;

    /**
     * Mode 0 stores the List in isTvMode and the Function0 in FocusDirection, and case 0 casts
     * them back in that arrangement.
     */
    public CraftIconRow(List styleable, kotlin.jvm.functions.Function0 styleableRes, int i) {
        this.screenStateFlow = 0;
        this.isTvMode = styleable;
        this.FocusDirection = styleableRes;
    }

    public CraftIconRow(fc.a_2 taskId, g1.r1_2 coroutineScopeHolder) {
        this.screenStateFlow = 1;
        this.isTvMode = taskId;
        this.FocusDirection = coroutineScopeHolder;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        switch (this.screenStateFlow) {
            case 0: {
                List strings = (List) this.isTvMode;
                kotlin.jvm.functions.Function0 elements = (kotlin.jvm.functions.Function0) this.FocusDirection;
                g1.m_2 composer = (g1.m_2) item;
                ((Integer) argument).intValue();
                CraftTutorialDialogKt.CraftTutorialDialog(strings, elements, composer, f5.j.d(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                fc.a_2 icon = (fc.a_2) this.isTvMode;
                g1.r1_2 iconRes = (g1.r1_2) this.FocusDirection;
                g1.m_2 composer = (g1.m_2) item;
                int changed = (Integer) argument;
                // The icon is built only when composer.D agrees, using the usual flag test (flags
                // 2 give D(0, false)); otherwise w() is called.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    e2.c_2 painter2 = y2.c_2.a(iconRes.n(), composer, 0);
                    // Of f_2.g's four floats, only the third, _4wdp, is nonzero. The result is
                    // wrapped by g_2.o with icon.e() resolved through p3.q_2.c, and icon.d() goes
                    // through y2.a_2.a into the color slot.
                    float endPadding = p3.q_2.c(composer, kb.e_2._4wdp);
                    d1.z_2.a(painter2, null, androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, 0.0f, 0.0f, endPadding, 0.0f, 11), p3.q_2.c(composer, icon.e())), y2.a_2.a(composer, icon.d()), composer, 48, 0);
                } else {
                    composer.w();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
