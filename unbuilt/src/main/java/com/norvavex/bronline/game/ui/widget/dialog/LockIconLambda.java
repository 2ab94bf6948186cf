/*
 * Composes a lock badge when composer.D accepts the bits derived from the second argument, and
 * otherwise calls w. ConditionalContent receives the condition status != VipLevel.NONE, together
 * with a content block built around HeaderOrIconContent and the lock-click handler. A lock icon is
 * drawn after that.
 */
package com.norvavex.bronline.game.ui.widget.dialog;

import app.callbacks.j1_2;

import com.norvavex.bronline.game.core.extension.ConditionalContentKt;
import com.norvavex.bronline.game.ui.widget.utils.VipIconLoader;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.res.DimenIds;
import app.res.DrawableRes;

import account.tier.VipLevel;

public final class LockIconLambda implements Function2 {
    public final VipLevel status;
    public final e2.c_2 onLockClick;

    public LockIconLambda(VipLevel status, e2.c_2 onLockClick) {
        this.status = status;
        this.onLockClick = onLockClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            ConditionalContentKt.ConditionalContent(this.status != VipLevel.NONE, o1.e_2.b(-1376677647, new com.norvavex.bronline.game.ui.marketplace.HeaderOrIconContent(this.onLockClick, 1), composer), composer, 48);
            // The lock icon is drawn whatever status holds, after the conditional block. Its
            // modifier applies the _6wdp dimension through f_2.c and then the _20wdp dimension
            // through g_2.o.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer, DimenIds._6wdp));
            androidx.compose.ui.d_2 sizedModifier = androidx.compose.foundation.layout.g_2.o(paddedModifier, p3.q_2.c(composer, DimenIds._20wdp));
            j1_2.a(VipIconLoader.loadPainter(composer, DrawableRes.ic_lock_close_fill), sizedModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
