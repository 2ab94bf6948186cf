package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsEmptyLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int changed = (Integer) obj2;
        BpRewardsComposableSingletons singletons = BpRewardsComposableSingletons.INSTANCE;
        // Draws nothing; the negated bit test only decides whether composer.w() is called.
        if (!composer.D(changed & 1, (changed & 3) != 2)) {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
