/*
 * Function2 that draws one of two active-task pieces. Type 0 draws a double-left-arrow icon inside
 * a coloured, shaped box, and any other type draws CatchStreamerBody with two callbacks remembered
 * in the composition. Both branches let shouldExecute decide from the changed int whether to run
 * or skip to the group end, and both return Unit.
 */
package com.norvavex.bronline.game.ui.activetask;

import app.callbacks.ImageBoxKt;

import com.norvavex.bronline.game.gui.donate.ui.AnalyticsSupplier;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerKt;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;
import com.norvavex.bronline.game.ui.catchstreamer.NoOpActionD;

import kotlin.Unit;

import e2.Painter;

import g1.Composer;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

import o0.ColorHelper;

import p3.DensityResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y2.ColorResources;
import y2.ImageResource;

public final class ActiveTaskArrowLambda implements Function2 {

    public final int type;

    public ActiveTaskArrowLambda(int type) {
        this.type = type;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                HelpshiftConfig helpshiftConfig = HelpshiftConfig.INSTANCE;
                // Bit 0 of changed and whether its low two bits equal 2 decide the call; when it
                // declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Painter painter = ImageResource.painterResource(DrawableRes.ic_double_arrow_left, composer, 0);

                    // The _19sdp value goes to g_2.o on the base modifier. That result is wrapped
                    // with the colour black_gray_blue_40 and a ColorHelper.cornerShape, then with
                    // the _2sdp dimension through f_2.c.
                    float f = DensityResources.dimen(composer, DimenIds._19sdp);
                    // cornerShape receives _3sdp as its first and fourth values and 0 for the two
                    // in between, followed by 6. Every dimension is read from the composer on each
                    // execution of this branch.
                    ImageBoxKt.imageBox(painter, androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, f), ColorResources.colorResource(composer, ColorRes.black_gray_blue_40), ColorHelper.cornerShape(DensityResources.dimen(composer, DimenIds._3sdp), 0.0f, 0.0f, DensityResources.dimen(composer, DimenIds._3sdp), 6)), DensityResources.dimen(composer, DimenIds._2sdp)), null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                changed = (Integer) o2;
                CatchStreamerComposables catchStreamerComposables = CatchStreamerComposables.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // First remembered slot: a NoOpActionD is created on first composition, when
                    // the slot holds Composer.Companion.Empty, and reused afterwards.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new NoOpActionD();
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    // Second remembered slot holds an AnalyticsSupplier(1). The two reads must
                    // keep this order, because each rememberedValue call takes the next slot.
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.Empty) {
                        rememberedSecond = new AnalyticsSupplier(1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    // Both remembered callbacks are passed here, so their identities stay the same
                    // across recompositions.
                    CatchStreamerKt.CatchStreamerBody(432, 1, null, composer, primaryAction, (Function0) rememberedSecond);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
