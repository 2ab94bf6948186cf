/*
 * Composable body whose variant field picks one of three renderings: 0 shows
 * BillingClientWrapper.Content, 1 shows CatchStreamerBody with remembered EmptyAction and
 * EmptySecondaryAction callbacks, and any other value draws the ic_close_rounded image. The
 * one-argument constructor always yields variant 0, while the two-argument one keeps the number it
 * is given.
 */
package com.norvavex.bronline.game.ui.bprewards;

import app.res.DrawableRes;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerKt;
import com.norvavex.bronline.game.ui.catchstreamer.EmptyAction;
import com.norvavex.bronline.game.ui.catchstreamer.EmptySecondaryAction;
import com.norvavex.bronline.game.ui.minigameshelper.MiniGamesHelperComposables;

public final class BpRewardsComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public BpRewardsComposeLambda(int i) {
        this.variant = 0;
    }

    /**
     * marker is never stored; it only gives this overload a signature distinct from the
     * one-argument constructor.
     */
    public BpRewardsComposeLambda(int i, byte marker) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        switch (this.variant) {
            case 0:
                // Only this case leaves obj2 unread; the other two unbox it, so they need a
                // non-null Integer.
                BillingClientWrapper.Content(composer, f5.j.d(1));
                return kotlin.Unit.INSTANCE;
            case 1: {
                int intValue = (Integer) obj2;
                CatchStreamerComposables streamerComposables = CatchStreamerComposables.INSTANCE;
                // intValue 2 passes 0 and false, intValue 3 passes 1 and true; when D returns
                // false, only composer.w() runs.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // Marker the composer returns for slots that have not been remembered yet
                    Object empty = g1.m_2.a_2.a;
                    Object objectH = composer.h();
                    if (objectH == empty) {
                        objectH = new EmptyAction();
                        composer.F(objectH);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objectH;
                    // The two slot reads run in a fixed order, so on later passes the first yields
                    // EmptyAction and the second EmptySecondaryAction; reordering them would swap
                    // which callback reaches which argument.
                    Object objectH2 = composer.h();
                    if (objectH2 == empty) {
                        objectH2 = new EmptySecondaryAction();
                        composer.F(objectH2);
                    }
                    CatchStreamerKt.CatchStreamerBody(432, 1, null, composer, function0, (kotlin.jvm.functions.Function0) objectH2);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int intValue2 = (Integer) obj2;
                MiniGamesHelperComposables helperComposables = MiniGamesHelperComposables.INSTANCE;
                // Every variant other than 0 and 1, negative values included, ends up here.
                if (composer.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    a0.j1_2.a(y2.c_2.a(DrawableRes.ic_close_rounded, composer, 0), null, null, null, 0.0F, null, composer, 48, 124);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
