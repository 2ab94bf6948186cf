/*
 * Holds one full set of calendar screen inputs (texts, colours, date counters, flags, lists, page
 * state and callbacks) and replays them into CalendarContentsKt.renderDay when invoked. The
 * constructor copies each argument into a public final field. invoke casts its first argument to
 * the composer type g1.m_2, computes flags with f5.j.d and forwards every field in the same order,
 * plus the composer and those flags. No method here calls any of the callbacks; they are only
 * passed through.
 */
package com.norvavex.bronline.game.ui.calendar;

import androidx.compose.ui.Modifier;

import ec.BonusReward;

import vc.CalendarPage;

import java.util.List;

/**
 * Lambda that calls renderDay again with the values captured at construction.
 */
public final class CalendarDayContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Colours are kept as raw long values and reach renderDay without conversion.
     */
    public final long titleColor;
    public final long subtitleColor;
    public final long backgroundColor;
    public final String subtitle;
    public final String dateText;
    public final String buttonText;
    public final String rewardTitle;
    public final String rewardDescription;
    /**
     * None of the date and counter ints are checked against each other. For example, currentDay 32
     * with daysInMonth 31 is stored and forwarded as given.
     */
    public final int currentDay;
    public final int currentMonth;
    public final int currentYear;
    public final int daysInMonth;
    public final int firstDayOfWeek;
    public final int receivedDays;
    public final int missedDays;
    public final int availableDays;
    public final boolean isRewardAvailable;
    /**
     * The list references are stored, not copied, so renderDay sees whatever these lists hold when
     * invoke runs.
     */
    public final List days;
    public final List events;
    public final BonusReward bonusReward;
    public final boolean showDialog;
    public final boolean showInfo;
    /**
     * No range is enforced on progress, so a value such as 1.5 or -1 is forwarded unchanged.
     */
    public final float progress;
    public final boolean isLoading;
    public final int selectedDay;
    public final int selectedIndex;
    /**
     * calendarPage and bonusReward are passed through without a null check.
     */
    public final CalendarPage calendarPage;
    public final boolean showBadge;
    public final boolean showMarker;
    public final boolean isPremium;
    public final boolean canGetReward;
    public final boolean isRewardReceived;
    /**
     * Callbacks are held as raw kotlin function types and are never called in this class; only
     * renderDay receives them.
     */
    public final kotlin.jvm.functions.Function1 onDayClick;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function0 onGetReward;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onInfoClick;
    public final kotlin.jvm.functions.Function0 onInfoClose;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * dayContent takes three arguments, unlike the zero- and one-argument callbacks around it, so
     * it cannot be swapped with them without a compile error.
     */
    public final kotlin.jvm.functions.Function3 dayContent;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public CalendarDayContent(Modifier modifier, String title, long titleColor, long subtitleColor,
            long backgroundColor, String subtitle, String dateText, String buttonText, String rewardTitle,
            String rewardDescription, int currentDay, int currentMonth, int currentYear, int daysInMonth,
            int firstDayOfWeek, int receivedDays, int missedDays, int availableDays, boolean isRewardAvailable,
            List days, List events, BonusReward bonusReward, boolean showDialog, boolean showInfo, float progress,
            boolean isLoading, int selectedDay, int selectedIndex, CalendarPage calendarPage, boolean showBadge,
            boolean showMarker, boolean isPremium, boolean canGetReward, boolean isRewardReceived,
            kotlin.jvm.functions.Function1 onDayClick, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onGetReward, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onInfoClick,
            kotlin.jvm.functions.Function0 onInfoClose, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function3 dayContent, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        // Fields are assigned once here and never reassigned, so each invoke forwards exactly the
        // values given at construction. Null arguments are stored as they are.
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.dateText = dateText;
        this.buttonText = buttonText;
        this.rewardTitle = rewardTitle;
        this.rewardDescription = rewardDescription;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
        this.daysInMonth = daysInMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.receivedDays = receivedDays;
        this.missedDays = missedDays;
        this.availableDays = availableDays;
        this.isRewardAvailable = isRewardAvailable;
        this.days = days;
        this.events = events;
        this.bonusReward = bonusReward;
        this.showDialog = showDialog;
        this.showInfo = showInfo;
        this.progress = progress;
        this.isLoading = isLoading;
        this.selectedDay = selectedDay;
        this.selectedIndex = selectedIndex;
        this.calendarPage = calendarPage;
        this.showBadge = showBadge;
        this.showMarker = showMarker;
        this.isPremium = isPremium;
        this.canGetReward = canGetReward;
        this.isRewardReceived = isRewardReceived;
        this.onDayClick = onDayClick;
        this.onPageChange = onPageChange;
        this.onGetReward = onGetReward;
        this.onBack = onBack;
        this.onInfoClick = onInfoClick;
        this.onInfoClose = onInfoClose;
        this.onConfirm = onConfirm;
        this.dayContent = dayContent;
        this.onDismiss = onDismiss;
    }

    /**
     * The lambda can be invoked any number of times, because it keeps no state between calls
     * beyond its final fields.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument that is not a g1.m_2 makes this cast throw ClassCastException before
        // renderDay runs.
        g1.m_2 composer = (g1.m_2) o;
        // The flags come from the constant 1, not from the changed value given to the constructor.
        // The second invoke argument is ignored, so every call passes the same flags.
        int changedFlags = f5.j.d(1);
        // The argument order must match renderDay's parameters exactly. Runs of Strings, ints,
        // booleans and kotlin.jvm.functions.Function0 callbacks sit side by side, so a swap compiles without error.
        CalendarContentsKt.renderDay(modifier, title, titleColor, subtitleColor, backgroundColor, subtitle,
                dateText, buttonText, rewardTitle, rewardDescription, currentDay, currentMonth, currentYear,
                daysInMonth, firstDayOfWeek, receivedDays, missedDays, availableDays, isRewardAvailable, days, events,
                bonusReward, showDialog, showInfo, progress, isLoading, selectedDay, selectedIndex, calendarPage,
                showBadge, showMarker, isPremium, canGetReward, isRewardReceived, onDayClick, onPageChange,
                onGetReward, onBack, onInfoClick, onInfoClose, onConfirm, dayContent, onDismiss, composer,
                changedFlags);
        // The result of renderDay is not used, and the unit value is returned on every call.
        return kotlin.Unit.INSTANCE;
    }
}
