/*
 * Compose content lambda with two behaviours. Kind 0 takes a GUIDonate and draws a scrim in the
 * black_60 colour around TalmeTixContentLambda for that fragment. Every other kind takes a
 * GameCore and draws ContentWrapper with both booleans false around CatchStreamerContentLambda for
 * that core. Both cases draw only when the check on the changed bits passes, and invoke always
 * returns Unit.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.core.GameCore;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerContentLambda;
import com.norvavex.bronline.game.ui.widget.other.ScrimOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ContentWrapperKt;
import res.R;
import singletons.CatchStreamerSingletons;

public final class DonateDialogLambda implements Function2 {
    public final int kind;
    public final Object target;

    public DonateDialogLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Object target = this.target;
        // kind picks which captured content is drawn
        switch (kind) {
            case 0: {
                GUIDonate fragment = (GUIDonate) target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // For example, changed = 3 gives bit 1 and low bits 3, not 2, so the second
                // argument is true; changed = 2 makes it false.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // TalmeTixContentLambda renders prizes for this same fragment, so the scrim
                    // and the content inside it share one GUIDonate.
                    ScrimOverlayKt.drawScrim(null, y2.a_2.a(composer, R.color.black_60),
                            o1.e_2.b(-1503425175, new TalmeTixContentLambda(fragment), composer), composer, 384, 1);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                GameCore core = (GameCore) target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                CatchStreamerSingletons singletons = CatchStreamerSingletons.INSTANCE;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The GameCore reaches the content only through CatchStreamerContentLambda;
                    // ContentWrapper itself gets just the two false flags.
                    ContentWrapperKt.ContentWrapper(false, false,
                            o1.e_2.b(1821433863, new CatchStreamerContentLambda(core), composer), composer, 384);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
