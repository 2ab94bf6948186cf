/*
 * Forwards invocation to a stored no-argument function. Each invoke calls fetchRewardsList once
 * and returns Unit, whatever the variant.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class ForwardingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 fetchRewardsList;

    public ForwardingAction(int variant, kotlin.jvm.functions.Function0 fetchRewardsList) {
        this.variant = variant;
        this.fetchRewardsList = fetchRewardsList;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so the variant never changes behaviour. Whatever
        // fetchRewardsList returns is discarded in favour of Unit.
        switch (this.variant) {
            case 0:
                this.fetchRewardsList.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.fetchRewardsList.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
