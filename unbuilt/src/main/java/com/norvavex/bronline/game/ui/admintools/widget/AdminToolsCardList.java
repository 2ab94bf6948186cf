/*
 * Composable body built around two calls, j0.h_2.a and GridScrollbar, that share one style object.
 * It first builds or reuses an AdminWidgetGridContent from items, maxCount and state and passes it
 * with the style to j0.h_2.a. It then derives a modifier from the _3sdp and _16sdp dimension
 * resources and two brushes from color resources, and hands them to GridScrollbar. All of this
 * runs only when the bit check on the changed argument passes; otherwise only composer.w() is
 * called.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.norvavex.bronline.R;
import com.norvavex.bronline.game.ui.widget.scroll.GridScrollbarKt;

import g1.r1_2;

import j0.s0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.q_2;

import z1.a0_2;
import z1.f0_2;
import z1.r0_2;

public final class AdminToolsCardList implements Function2 {
    public final s0_2 style;
    public final List items;
    public final int maxCount;
    public final r1_2 state;

    public AdminToolsCardList(s0_2 style, List items, int maxCount, r1_2 state) {
        this.style = style;
        this.items = items;
        this.maxCount = maxCount;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Bit tests on changed decide the branch: for 2, changed & 1 is 0 and (2 & 3) != 2 is
        // false; for 3, they give 1 and true; for 0, they give 0 and true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            j0.b_2.a_2 columns = new j0.b_2.a_2(5);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier gridModifier = androidx.compose.foundation.layout.g_2.g(modifierCompanion, 0.97F);
            List items = this.items;
            boolean itemsChanged = composer.m(items);
            int maxCount = this.maxCount;
            boolean invalid = itemsChanged | composer.j(maxCount);
            Object rememberedValue = composer.h();
            // A new AdminWidgetGridContent is built and passed to composer.F when the items check
            // or the maxCount check returns true, or when the held value equals
            // Composer.Companion.a. The state field is not part of that check, so a different
            // state alone leaves the earlier content in place.
            if (invalid || rememberedValue == Composer.Companion.a) {
                rememberedValue = new AdminWidgetGridContent(items, maxCount, this.state);
                composer.F(rememberedValue);
            }
            Function1 content = (Function1) rememberedValue;
            s0_2 style = this.style;
            f0_2[] gradientColors = new f0_2[2];
            f0_2[] solidColors = new f0_2[2];
            j0.h_2.a(columns, gridModifier, style, null, null, null, null, false, null, content, composer, 48, 1016);
            Modifier scrollbarModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.g_2.c(modifierCompanion,
                    1.0F), q_2.c(composer, R.dimen._3sdp)), 0.0F, q_2.c(composer, R.dimen._16sdp), 0.0F, 0.0F, 13);
            solidColors[0] = new f0_2(y2.a_2.a(composer, R.color.light_gray_blue_25));
            solidColors[1] = new f0_2(y2.a_2.a(composer, R.color.light_gray_blue_25));
            r0_2 solidBrush = a0_2.a_2.f(br.m_2.l(solidColors));
            gradientColors[0] = new f0_2(f0_2.e);
            gradientColors[1] = new f0_2(y2.a_2.a(composer, R.color.dark_gray_blue));
            // GridScrollbar receives the number 5, which is also given at the top to j0.b_2.a_2.
            // Its first brush is built from f0_2.e and dark_gray_blue, and its second from two
            // copies of light_gray_blue_25.
            GridScrollbarKt.GridScrollbar(scrollbarModifier, style, 5, 0.0F, 0.0F, a0_2.a_2.a(br.m_2.l(gradientColors)), solidBrush, composer, 384, 24);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
