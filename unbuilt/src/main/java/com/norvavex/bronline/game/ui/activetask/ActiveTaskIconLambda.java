/*
 * Function2 that picks one of three composables by type. Type 0 draws a close icon laid out with
 * the _6sdp and _11sdp dimensions, type 1 draws a title label from CaseScreenArgs, and any other
 * value calls AdminToolsScreen again. The first two branches consult shouldExecute and may skip
 * their group, while the last always calls through.
 */
package com.norvavex.bronline.game.ui.activetask;

import app.callbacks.ImageBoxKt;

import b1.CaseScreenArgs;

import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;

import d1.CatchStreamerPlayWithContent;

import kotlin.Unit;

import f5.DpValues;

import g1.Composer;

import app.res.DimenIds;
import app.res.DrawableRes;

import admintools.screens.AdminToolsScreenKt;

import p3.DensityResources;

import kotlin.jvm.functions.Function2;

import y2.ImageResource;

import z1.Color2;

public final class ActiveTaskIconLambda implements Function2 {

    public final int type;

    /**
     * This constructor always yields type 2, the AdminToolsScreen branch.
     */
    public ActiveTaskIconLambda(int type) {
        this.type = 2;
    }

    /**
     * Uses the given type; the byte parameter only sets this signature apart from the other
     * constructor.
     */
    public ActiveTaskIconLambda(int type, byte b) {
        this.type = type;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer;
        int changed;
        androidx.compose.ui.d_2 baseModifier;
        switch (this.type) {
            case 0:
                composer = (Composer) o;
                changed = (Integer) o2;
                baseModifier = androidx.compose.ui.d_2.a_2.a;
                HelpshiftConfig helpshiftConfig = HelpshiftConfig.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // _6sdp is applied through f_2.c to the base modifier, and _11sdp through
                    // g_2.o around that result, so the two wrappers nest in this order.
                    ImageBoxKt.imageBox(ImageResource.painterResource(DrawableRes.ic_close_rounded, composer, 0), androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.c(baseModifier, DensityResources.dimen(composer, DimenIds._6sdp)), DensityResources.dimen(composer, DimenIds._11sdp)), null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                changed = (Integer) o2;
                baseModifier = androidx.compose.ui.d_2.a_2.a;
                CatchStreamerComposables catchStreamerComposables = CatchStreamerComposables.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label text is fetched from CaseScreenArgs.getTitle() on each execution
                    // and drawn in Color2.textColor, with _23sdp passed through g_2.o.
                    CatchStreamerPlayWithContent.Label(CaseScreenArgs.getTitle(), androidx.compose.foundation.layout.g_2.o(baseModifier, DensityResources.dimen(composer, DimenIds._23sdp)), Color2.textColor, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                ((Number) o2).intValue();
                // The flags are always updateChangedFlags(1), whatever changed value arrives.
                AdminToolsScreenKt.AdminToolsScreen(composer, DpValues.updateChangedFlags( 1));
                return Unit.INSTANCE;
        }
    }
}
