/*
 * Compose content lambda that renders TalmeTixPrizes from a GUIDonate fragment's prizes state and
 * donate view model. When the composer's shouldExecute check on the changed bits fails, it skips
 * to the group end instead. It always returns Unit.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.talmetix.TalmeTixPrizesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalmeTixContentLambda implements Function2 {
    public final GUIDonate fragment;

    public TalmeTixContentLambda(GUIDonate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            GUIDonate fragment = this.fragment;
            TalmeTixPrizesKt.TalmeTixPrizes(null, fragment.getPrizesState(), fragment.donateViewModel(), composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
