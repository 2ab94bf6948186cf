/*
 * Serves two uses chosen by kind. With kind 0 it composes label text built from the
 * rating_current_server string and the server name of an ImageInfo target. With any other kind it
 * passes a value from its second argument on to an f2_2 target. The expected type of the target
 * therefore depends on kind, and a mismatch fails with ClassCastException inside invoke.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import d1.o1_2;

import g1.m_2;

import info.ImageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.f2_2;

import app.res.DimenIds;
import app.res.StringRes;

import tasks.ComposeTaskKt;

import app.ui.theme.MontserratTextStyles;

public final class RatingLambda implements Function2 {
    public final int kind;
    public final Object target;

    public RatingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Object captured = this.target;
        // kind 0 draws the current server label, any other kind forwards a drag offset
        switch (i) {
            case 0:
                m_2 composer = (m_2) p1;
                int changed = ((Integer) p2).intValue();
                // D receives the low bit of changed and whether its low two bits differ from 2, so
                // changed 2 gives (0, false) and 3 gives (1, true). When D returns false, w is
                // called instead.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.a, 1.0f);
                    ImageInfo imageInfo = (ImageInfo) captured;
                    String serverName = imageInfo != null ? imageInfo.getServerName() : null;
                    if (serverName == null) {
                        serverName = "";
                    }
                    o1_2.b(ComposeTaskKt.getStringWithArgs(StringRes.rating_current_server, new Object[]{serverName}, composer), modifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, MontserratTextStyles.INSTANCE.customTextStyle(DimenIds._8wsp, 0L, 3, 0L, 0.0f, composer, 1572864, 58), composer, 48, 3120, 55292);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            default:
                y1.b_2 offset = (y1.b_2) p2;
                ((f2_2) captured).d(offset.a);
                return Unit.INSTANCE;
        }
    }
}
