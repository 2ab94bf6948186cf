/*
 * Picks a string resource id when invoked: the weekly tasks string when weekly is true, and the
 * special holiday-event task category string otherwise. The id is boxed as an Integer.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock;

import kotlin.jvm.functions.Function0;

import app.res.StringRes;

public final class PassTitleLambda implements Function0 {
    public final boolean weekly;

    public PassTitleLambda(boolean weekly) {
        this.weekly = weekly;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.weekly ? StringRes.black_pass_tasks_weekly : StringRes.holiday_events_category_task_special);
    }
}
