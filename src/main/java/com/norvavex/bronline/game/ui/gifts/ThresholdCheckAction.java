/*
 * Callback that tells $onResult, as a boxed Boolean, whether $value stays within $limit while the
 * action is not disabled.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThresholdCheckAction implements Function0 {
    public final Function1 $onResult;
    public final int $value;
    public final int $limit;
    public final boolean $isDisabled;

    /**
     * The parameter order differs from the field order: value and limit come first and the
     * callback third, so callers must follow this signature.
     */
    public ThresholdCheckAction(int $value, int $limit, Function1 $onResult, boolean $isDisabled) {
        this.$onResult = $onResult;
        this.$value = $value;
        this.$limit = $limit;
        this.$isDisabled = $isDisabled;
    }

    @Override
    public final Object invoke() {
        // Value 10 with limit 10 gives true, while value 11, or any value with $isDisabled set,
        // gives false. Unlike ConditionCheckAction, there is no stage test.
        this.$onResult.invoke(Boolean.valueOf(!(this.$value > this.$limit || this.$isDisabled)));
        return Unit.INSTANCE;
    }
}
