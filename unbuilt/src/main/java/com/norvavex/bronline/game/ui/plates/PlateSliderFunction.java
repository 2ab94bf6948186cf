/*
 * Serves two roles chosen by variant. A variant of 0 forwards a string to
 * FishingBaitViews.onPlateTextEdited. Any other value turns a float into a step count against an
 * o0_2 and writes the resulting position into it.
 */
package com.norvavex.bronline.game.ui.plates;

import kotlin.Unit;

import g1.t1_2;

import m0.o0_2;
import m0.u0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlateSliderFunction implements Function1 {
    public final int variant;
    public final Object holder;
    public final Object target;

    public PlateSliderFunction(int variant, Object holder, Object target) {
        this.variant = variant;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FishingBaitViews.onPlateTextEdited((t1_2) this.holder, (Function0) this.target, (String) obj);
            default:
                u0_2 owner = (u0_2) this.holder;
                float floatValue = ((Number) obj).floatValue();
                o0_2 state = owner.b;
                // A zero p() yields a quotient of 0 instead of an infinite or NaN one. For
                // example, 30 over a p() of 10 gives 3.0 before it reaches ul.a_2.b.
                int steps = ul.a_2.b(state.p() != 0 ? floatValue / state.p() : 0.0f);
                int position = state.j(state.k() + steps);
                state.s.m(position);
                return Unit.INSTANCE;
        }
    }
}
