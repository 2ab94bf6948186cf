/*
 * Supplies the calendar reward status text. A finished season takes priority, then all rewards
 * received, and after that the reward state's value chooses between the received string and the
 * k2.c_2.D text.
 */
package com.norvavex.bronline.game.ui.calendar;

import android.content.res.Resources;

public final class CalendarRewardStatusText implements kotlin.jvm.functions.Function0 {
    public final boolean $isSeasonFinished;
    public final Resources $this_with;
    public final boolean $isAllReceived;
    public final g1.r1_2 $rewardState;

    public CalendarRewardStatusText(boolean z, Resources resources, boolean z2, g1.r1_2 rewardState) {
        this.$isSeasonFinished = z;
        this.$this_with = resources;
        this.$isAllReceived = z2;
        this.$rewardState = rewardState;
    }

    @Override
    public final Object invoke() {
        // If both flags are true, the finished-season string is returned and the all-received flag
        // is never checked.
        if (this.$isSeasonFinished) {
            return this.$this_with.getString(kb.l_2.calendar_reward_finished_season);
        }
        if (this.$isAllReceived) {
            return this.$this_with.getString(kb.l_2.calendar_reward_all_received);
        }
        // For example, with both flags false: if k2.c_2.C accepts the state's value, the received
        // string is returned; otherwise D turns that same value into the text.
        return k2.c_2.C(this.$rewardState.n()) ? this.$this_with.getString(kb.l_2.calendar_reward_received) : k2.c_2.D(this.$rewardState.n());
    }
}
