/*
 * Provides a two-argument callback that draws StarRatingItem.StarIcon for element 0 of items with
 * a LayoutWeightElement of weight 1 when composer.D accepts the changed bits. Otherwise it calls
 * composer.w.
 */
package app.ui.rate;

import androidx.compose.foundation.layout.LayoutWeightElement;

import dl.g0_2;

import g1.m_2;

import java.util.List;

import sl.p_2;

public final class WeightedItemContent0 implements p_2 {
    public final List items;

    public WeightedItemContent0(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = ((Number) obj2).intValue();
        // D receives changed & 1 and whether the low two bits differ from 2. For example, changed
        // = 2 gives (0, false) and changed = 3 gives (1, true).
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            final float f = 1.0f;
            if (1.0f <= 0.0d) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            // items must have at least one element and hold a Boolean at index 0. A shorter list
            // throws IndexOutOfBoundsException, and another type throws ClassCastException.
            StarRatingItem.StarIcon(new LayoutWeightElement(f, true), (Boolean) this.items.get(0), composer, 0);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
