/*
 * Supplies a list position that stays inside a limit: each invoke reads the shared MutableIntState
 * and reports to onLimitReached when the count has reached the limit.
 */
package app.dialogs;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

/** Returns the current count clamped to [0, limit - 1], calling onLimitReached when it reaches the limit. */
public final class LimitedCounter implements Function0 {
    public final int limit;
    public final Function0 onLimitReached;
    public final MutableIntState listState;

    public LimitedCounter(int limit, Function0 onLimitReached, MutableIntState listState) {
        this.limit = limit;
        this.onLimitReached = onLimitReached;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        MutableIntState listState = this.listState;
        int result;
        // A negative count yields 0 and does not call onLimitReached.
        if (listState.getIntValue() < 0) {
            result = 0;
        } else {
            int count = listState.getIntValue();
            int limit = this.limit;
            // A count equal to the limit counts as reached. With limit 5, a count of 5 calls
            // onLimitReached and returns 4. With limit 0, any non-negative count returns -1.
            if (count >= limit) {
                onLimitReached.invoke();
                result = limit - 1;
            } else {
                result = listState.getIntValue();
            }
        }
        return result;
    }
}
