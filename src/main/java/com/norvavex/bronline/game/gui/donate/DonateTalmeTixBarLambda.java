/*
 * Compose content lambda whose behaviour is fixed by a kind code. Kind 0 treats target as a
 * GUIDonate and renders TalmeTixScreen with that fragment's TalmeTix and donate view models. Every
 * other kind treats target as a List and renders one StarIcon with weight 1 from the Boolean at
 * index 2. invoke receives the Composer and the changed bit flags and always returns Unit.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.talmetix.TalmeTixLayoutKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.rate.StarRatingItemKt;

public final class DonateTalmeTixBarLambda implements Function2 {
    public final int kind;
    public final Object target;

    public DonateTalmeTixBarLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                GUIDonate fragment = (GUIDonate) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // shouldExecute gets (changed & 3) != 2 as the changed flag and changed & 1 as the
                // flags; for example changed = 3 gives true and 1, while changed = 2 gives false
                // and 0. When it returns false, skipToGroupEnd skips the group instead of
                // re-emitting it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TalmeTixLayoutKt.TalmeTixScreen(fragment.getTalmeTixViewModel(), fragment.donateViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The list must hold at least three elements with a Boolean at index 2, or get
                    // or the cast throws while composing.
                    StarRatingItemKt.StarIcon(new LayoutWeightElement(1.0F, true), (Boolean) items.get(2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
