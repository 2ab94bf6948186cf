/*
 * Compose content lambda with two behaviours picked by kind. Kind 0 takes a GUIDonate and draws
 * DonateScreenContent for it inside a scrim in the total_black_90 colour. Every other kind takes a
 * List and draws one StarIcon with weight 1 from the Boolean at index 1. Both cases draw only when
 * the check on the changed bits passes, and invoke always returns Unit.
 */
package com.norvavex.bronline.game.gui.donate;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import com.norvavex.bronline.game.ui.widget.other.ScrimOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.rate.StarRatingItem;
import res.R;

public final class DonateWeightLambda implements Function2 {
    public final int kind;
    public final Object target;

    public DonateWeightLambda(Object target, int kind) {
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
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // DonateScreenContent is built for the same fragment that supplies this scrim,
                    // so one GUIDonate drives both.
                    ScrimOverlayKt.drawScrim(null, y2.a_2.a(composer, R.color.total_black_90),
                            o1.e_2.b(1322248299, new DonateScreenContent(fragment), composer), composer, 384, 1);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.target;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Needs at least two list elements with a Boolean at index 1; a shorter list
                    // or a non-Boolean there throws when the star is drawn.
                    StarRatingItem.StarIcon(new LayoutWeightElement(1.0F, true), (Boolean) items.get(1), composer, 0);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
