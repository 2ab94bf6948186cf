package com.norvavex.bronline.game.ui.bprewards;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument lambda whose role depends on id. With id 0 it is composable content that draws the
 * ic_close_new drawable at 14wdp with the white color. Any other id treats its arguments as a
 * p1.p_2 and a k3.c_2 and returns a new list built by passing each entry of the latter's a list
 * through d3.a1_2.a.
 */
public final class BpRewardsSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; 0 selects the drawing branch and every other value selects the list
     * mapping.
     */
    public final int id;

    public BpRewardsSwitchLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                g1.m_2 composer = (g1.m_2) obj;
                int changed = (Integer) obj2;
                BpRewardsComposableSingletons singletons = BpRewardsComposableSingletons.INSTANCE;
                // When the guard returns false, only composer.w() is called and the drawable is
                // not loaded.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    float c = p3.q_2.c(composer, DimenIds._14wdp);
                    androidx.compose.ui.d_2 modifierO = androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, c);
                    d1.z_2.a(y2.c_2.a(DrawableRes.ic_close_new, composer, 0), null, modifierO, y2.a_2.a(composer, ColorRes.white), composer, 48, 0);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p1.p_2 resolver = (p1.p_2) obj;
                List<k3.b_2> entries = ((k3.c_2) obj2).a;
                // The list is presized to the entry count and filled in the same order. An empty
                // source list returns an empty list.
                ArrayList list = new ArrayList<>(entries.size());
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    // Each entry is converted with the same d3.a1_2.t value and the resolver
                    // passed as the first argument.
                    list.add(d3.a1_2.a((k3.b_2) entries.get(i), d3.a1_2.t, resolver));
                }
                return list;
            }
        }
    }
}
