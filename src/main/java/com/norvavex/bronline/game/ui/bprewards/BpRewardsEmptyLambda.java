/*
 * Composable body that takes a Composer and an Integer change mask, reads only the mask's low bits
 * and returns Unit.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsEmptyLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Example: with changed = 2, (changed & 3) != 2 is false and changed & 1 is 0.
        int changed = (Integer) obj2;
        BpRewardsComposableSingletons singletons = BpRewardsComposableSingletons.INSTANCE;
        // Draws nothing; the negated bit test only decides whether composer.skipToGroupEnd() is called.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
