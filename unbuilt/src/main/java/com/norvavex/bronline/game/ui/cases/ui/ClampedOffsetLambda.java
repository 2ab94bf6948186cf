/*
 * Computes an int on demand from baseValue, optionally raised by the CaseReward's bonus and capped
 * at maxValue, and returns it boxed.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import kotlin.jvm.functions.Function0;
import model.CaseReward;

public final class ClampedOffsetLambda implements Function0 {
    public final int baseValue;
    public final boolean limited;
    public final int maxValue;
    public final CaseReward stats;

    public ClampedOffsetLambda(int baseValue, boolean limited, CaseReward caseReward, int maxValue) {
        this.baseValue = baseValue;
        this.limited = limited;
        this.stats = caseReward;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke() {
        int value = this.baseValue;
        // Adds the reward bonus when enabled, capped at maxValue.
        if (this.limited && this.stats.hasBonus()) {
            // For example, base 3, bonus 4 and max 5 give a sum of 7, capped to 5. stats is read
            // only when limited is true, so a null reward works while limited is false.
            int sum = value + this.stats.getBonus();
            int max = this.maxValue;
            value = sum > max ? max : sum;
        }
        return Integer.valueOf(value);
    }
}
