/*
 * Draws a progress card via TitledCardKt.showTitledCard, labelled from
 * StringRes.common_progress_value with current and total as arguments, using the ic_stash icon and
 * a colour from progressColor. Afterwards, if X() returns a scope, its field d receives a
 * ProgressValueRestart holding the same arguments and changed.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import g1.t2_2;
import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;
import app.res.StringRes;
import util.UtilString;
import app.progress.TitledCardKt;

public final class CraftProgressValueKt {
    public static final void ProgressValue(int current, int total, int progressColor, boolean isDefaultValue, int borderColor, g1.m_2 composer, int changed) {
        g1.o_2 restartComposer = composer.r(-977121403);
        // Change flags of the parameters; borderColor is always taken from its default
        int dirty = changed | (restartComposer.j(current) ? 4 : 2) | (restartComposer.j(total) ? 32 : 16) | (restartComposer.j(progressColor) ? 256 : 128) | (restartComposer.d(isDefaultValue) ? 2048 : 1024)
                | 0x2000;
        // With changed 0 and every j/d check false, dirty is 2|16|128|1024|0x2000 = 0x2492 = 9362,
        // which makes D's second argument false; one true check, say 4 for current in place of 2,
        // gives 0x2490 and makes it true.
        if (restartComposer.D(dirty & 1, (dirty & 0x2493) != 9362)) {
            restartComposer.w0();
            int flags;
            // borderColor survives only when bit 0 of changed is set and d0() is false; otherwise
            // yellow_orange replaces it.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.w();
                flags = dirty & ~0xe000;
            } else {
                borderColor = ColorRes.yellow_orange;
                flags = dirty & ~0xe000;
            }
            restartComposer.W();
            float width = p3.q_2.c(restartComposer, DimenIds._80wdp);
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a,
                    width), p3.q_2.c(restartComposer, DimenIds._16wdp));
            int icon = DrawableRes.ic_stash;
            int iconSize = DimenIds._10wdp;
            long color = y2.a_2.a(restartComposer, progressColor);
            String text = UtilString.getStringWithArgs(StringRes.common_progress_value, new Object[]{current, total}, restartComposer);
            // Shifting left by 12 moves bits 1–6 (the current and total groups) to bits 13–18, and
            // masking with 0xfc00 keeps bits 10–15.
            TitledCardKt.showTitledCard(modifier, 0, null, 0, current, total, 0L, color, icon, iconSize, 0, text, null, isDefaultValue, borderColor, restartComposer, flags << 12 & 0x7e000,
                    flags & 0xfc00, 5198);
        } else {
            restartComposer.w();
        }
        t2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ProgressValueRestart(current, total, progressColor, isDefaultValue, borderColor, changed);
        }
    }
}
