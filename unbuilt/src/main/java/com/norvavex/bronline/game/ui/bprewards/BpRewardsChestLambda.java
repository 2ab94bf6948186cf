/*
 * Renders one of two fixed pieces of UI depending on id: id 0 draws the treasure chest drawable
 * through a0.j1_2.a, sized by the 15wdp dimen, and any other id renders PanelInfo with only the
 * composer. id is set once in the constructor, so an instance always takes the same branch.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.ui.panelinfo.PanelInfoGuiKt;

import app.res.DimenIds;
import app.res.DrawableRes;

public final class BpRewardsChestLambda implements kotlin.jvm.functions.Function2 {
    public final int id;

    public BpRewardsChestLambda() {
        this.id = 0;
    }

    /**
     * The argument is not stored; this constructor always sets id 1, so its instances take the
     * default branch.
     */
    public BpRewardsChestLambda(int i) {
        this.id = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                g1.m_2 composer = (g1.m_2) obj;
                int changed = (Integer) obj2;
                BpRewardsComposableSingletons singletons = BpRewardsComposableSingletons.INSTANCE;
                // The chest is drawn only when composer.D returns true; with changed = 6 the low
                // two bits are 2, so the second test passed to it is false.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    float c = p3.q_2.c(composer, DimenIds._15wdp);
                    androidx.compose.ui.d_2 modifierO = androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, c);
                    a0.j1_2.a(y2.c_2.a(DrawableRes.ic_treasure_chest, composer, 0), modifierO, null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                g1.m_2 composer = (g1.m_2) obj;
                ((Integer) obj2).intValue();
                // The default branch ignores the second argument's value and passes a constant 1
                // to f5.j.d.
                PanelInfoGuiKt.PanelInfo(composer, f5.j.d(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
