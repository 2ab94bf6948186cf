/*
 * Defers a call to CommonTasksKt.renderTasks. At construction it captures task and reward lists, a
 * status byte, three bitmaps, a title, three flags and three click callbacks. invoke casts its
 * first argument to m_2, ignores the second, and forwards the captured values together with three
 * flag words.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock;

import android.graphics.Bitmap;

import g1.m_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiBlockLambda implements Function2 {
    public final List tasks;
    public final Bitmap icon;
    public final int changedBits;
    public final Function1 onTaskClick;
    public final Bitmap background;
    public final boolean showIcon;
    public final byte status;
    public final String title;
    public final int extraBits;
    public final Function1 onBonusClick;
    public final List rewards;
    public final boolean showBadge;
    public final boolean enabled;
    public final Function1 onRewardClick;
    public final int defaultBits;
    public final Bitmap badge;

    /**
     * The parameter order here matches the order renderTasks receives its arguments, not the order
     * the fields are declared in. A new parameter therefore has to be placed consistently in both
     * the constructor and the call.
     */
    public UiBlockLambda(List tasks, List rewards, byte status, Bitmap icon, Bitmap badge, Bitmap background, String title, boolean showIcon, boolean showBadge, boolean enabled, Function1 onTaskClick, Function1 onRewardClick, Function1 onBonusClick, int changedBits, int defaultBits, int extraBits) {
        this.tasks = tasks;
        this.rewards = rewards;
        this.status = status;
        this.icon = icon;
        this.badge = badge;
        this.background = background;
        this.title = title;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onTaskClick = onTaskClick;
        this.onRewardClick = onRewardClick;
        this.onBonusClick = onBonusClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        // changedBits gets its lowest bit set before f5.j.d (2 becomes 3), defaultBits goes
        // through f5.j.d as is, and extraBits is passed raw.
        CommonTasksKt.renderTasks(this.tasks, this.rewards, this.status, this.icon, this.badge, this.background, this.title, this.showIcon, this.showBadge, this.enabled, this.onTaskClick, this.onRewardClick, this.onBonusClick, composer, f5.j.d(this.changedBits | 1), f5.j.d(this.defaultBits), this.extraBits);
        return Unit.INSTANCE;
    }
}
