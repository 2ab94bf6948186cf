/*
 * Holds four bodies, chosen by variant. Variant 0 draws a red SolidButton with the
 * marketplace_bottom_sheet_remove text, sized from _30wdp and _156wdp, with _30wdp also used as
 * endPadding. Variant 1 renders MiniGameSwitchMap.Content. Variant 2 converts each element of a
 * list through d3.a1_2.a using the saver scope. Any other value gathers two int arrays from a
 * state object and passes them to br.m_2.l.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import app.ui.buttons.SolidButton;
import com.norvavex.bronline.game.ui.minigameshelper.MiniGameSwitchMap;
import kotlin.Unit;
import g1.Composer;
import java.util.ArrayList;
import java.util.List;
import app.res.ColorRes;
import app.res.DimenIds;
import app.res.StringRes;
import kotlin.jvm.functions.Function2;
import tasks.ComposeTaskKt;

public final class UiBlockDispatcher implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    // Always selects the second body, whatever is passed.
    public UiBlockDispatcher(int i) {
        this.variant = 1;
    }

    /**
     * The byte parameter is never read; it only gives this constructor a different signature from
     * the one-int constructor.
     */
    public UiBlockDispatcher(int i, byte b) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    float endPadding = p3.q_2.c(composer, DimenIds._30wdp);
                    SolidButton.showSolidButton(androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a,
                            0.0f, 0.0f, endPadding, 0.0f, 11), p3.q_2.c(composer, DimenIds._30wdp)), p3.q_2.c(composer, DimenIds._156wdp)),
                            ComposeTaskKt.getStringResource(composer, StringRes.marketplace_bottom_sheet_remove), DimenIds._4wdp, DimenIds._10wsp,
                            ColorRes.red, composer, 0, 0);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The incoming second argument is ignored, and the flags passed on come from the
                // constant 1.
                MiniGameSwitchMap.Content(composer, f5.j.d(1));
                return Unit.INSTANCE;
            }
            case 2: {
                p1.p_2 saverScope = (p1.p_2) obj;
                List list = (List) obj2;
                // The result is pre-sized and filled in input order: a 3-element list yields 3
                // converted entries, and an empty list yields an empty list.
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each element is cast to d3.b_2.c_2 as it is reached, so an element of
                    // another type throws at that position.
                    result.add(d3.a1_2.a((d3.b_2.c_2) list.get(i), d3.a1_2.b_4, saverScope));
                }
                return result;
            }
            default: {
                int[][] values = new int[2][];
                // obj2 must be an l0.i0_2. Its c field supplies both arrays, b first and d second,
                // and they are stored by reference, not copied.
                l0.b0_2 state = ((l0.i0_2) obj2).c;
                values[0] = state.b;
                values[1] = state.d;
                return br.m_2.l(values);
            }
        }
    }
}
