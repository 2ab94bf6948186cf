/*
 * Callback that tells $onResult, as a boxed Boolean, whether three captured conditions all allow
 * an action.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionCheckAction implements Function0 {
    public final Function1 $onResult;
    public final int $stage;
    public final int $value;
    public final int $limit;
    public final boolean $isDisabled;

    public ConditionCheckAction(Function1 $onResult, int $stage, int $value, int $limit, boolean $isDisabled) {
        this.$onResult = $onResult;
        this.$stage = $stage;
        this.$value = $value;
        this.$limit = $limit;
        this.$isDisabled = $isDisabled;
    }

    @Override
    public final Object invoke() {
        // The result is true only if $stage is not 3, $value does not exceed $limit and
        // $isDisabled is false. For example, stage 1 with value 5 and limit 5 gives true, while
        // value 6 or stage 3 gives false.
        this.$onResult.invoke(Boolean.valueOf((this.$stage == 3 || this.$value > this.$limit || this.$isDisabled) ? false : true));
        return Unit.INSTANCE;
    }
}
