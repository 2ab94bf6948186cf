/*
 * Builds a constraint-measured layout for the calendar screen as a Compose content lambda that
 * takes a composer and an int of change flags. When the composer check passes, invoke creates five
 * objects on the first pass and reuses them afterwards: a measurer, a scope, a constraint set
 * built on that scope, a boolean flag and a Unit-valued tracker. CalendarMeasurePolicy measures
 * with the tracker, measurer, constraint set and flag. CalendarHelpersChangedAction holds the same
 * flag and constraint set. CalendarLayoutContent gets the tracker, the scope, that action and
 * every configured value, and sharing these single instances links measuring to the content drawn.
 */
package com.norvavex.bronline.game.ui.calendar;

import androidx.compose.ui.Modifier;

import ec.BonusReward;

import g1.f4_2;

import vc.CalendarPage;

import java.util.List;

/**
 * Shaped as a two-argument Kotlin function so it can be passed wherever a content lambda taking a
 * composer and a change-flag int is expected; its only return value is kotlin.Unit.INSTANCE.
 */
public final class CalendarScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Every field, from showDialog through onConfirm, is set once by the constructor and read only
     * in invoke. There all of them are forwarded unchanged, in declaration order, to
     * CalendarLayoutContent after the three shared layout objects.
     */
    public final boolean showDialog;
    public final float dayWidth;
    public final float dayHeight;
    public final o0.e_2 dayShape;
    public final CalendarPage calendarPage;
    public final o0.e_2 cardShape;
    public final kotlin.jvm.functions.Function0 onClose;
    public final float rowSpacing;
    public final float itemSpacing;
    public final float cornerRadius;
    public final float borderWidth;
    public final float elevation;
    public final float iconSize;
    public final BonusReward bonusReward;
    public final String title;
    public final d3.q1_2 titleStyle;
    public final d3.q1_2 subtitleStyle;
    public final float headerHeight;
    public final float headerPadding;
    public final float contentPadding;
    public final float iconPadding;
    public final float buttonHeight;
    public final float buttonWidth;
    public final List items;
    public final i0.i0_2 primaryColors;
    public final i0.i0_2 secondaryColors;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final float dayTextSize;
    public final List events;
    public final boolean showBadge;
    public final boolean showMarker;
    public final float badgeSize;
    public final long badgeColor;
    public final float markerSize;
    public final int currentDay;
    public final int currentMonth;
    public final long markerColor;
    public final d3.q1_2 dayTextStyle;
    public final float progressWidth;
    public final float progressHeight;
    public final int progress;
    public final float progressCornerRadius;
    public final boolean showProgress;
    public final float labelSpacing;
    public final int currentYear;
    public final int daysInMonth;
    public final int firstDayOfWeek;
    public final boolean isRewardAvailable;
    public final boolean isRewardReceived;
    public final kotlin.jvm.functions.Function1 onDayClick;
    public final g1.t1_2 scrollBarVisibility;
    public final g1.t1_2 scrollBarOffset;
    public final float scrollBarWidth;
    public final float scrollBarHeight;
    public final float scrollBarPadding;
    public final long scrollBarColor;
    public final String buttonText;
    public final d3.q1_2 buttonTextStyle;
    public final float buttonCornerRadius;
    public final g1.t1_2 dialogVisibility;
    public final g1.t1_2 dialogAlpha;
    public final float dialogWidth;
    public final kotlin.jvm.functions.Function0 onGetReward;
    public final kotlin.jvm.functions.Function0 onBack;
    public final f4_2 rewardState;
    public final kotlin.jvm.functions.Function0 onInfoClick;
    public final boolean showInfo;
    public final float infoIconSize;
    public final d3.q1_2 infoTextStyle;
    public final kotlin.jvm.functions.Function0 onInfoClose;
    public final f4_2 infoState;
    public final int infoTextRes;
    public final float infoPadding;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * Arguments are stored as given with no checks, so a null list, callback or state reaches
     * CalendarLayoutContent untouched. The parameter order matches both the field order and the
     * forwarding order in invoke, so keep all three aligned when adding a value.
     */
    public CalendarScreenContent(boolean showDialog, float dayWidth, float dayHeight, o0.e_2 dayShape,
            CalendarPage calendarPage, o0.e_2 cardShape, kotlin.jvm.functions.Function0 onClose, float rowSpacing, float itemSpacing,
            float cornerRadius, float borderWidth, float elevation, float iconSize, BonusReward bonusReward,
            String title, d3.q1_2 titleStyle, d3.q1_2 subtitleStyle, float headerHeight, float headerPadding,
            float contentPadding, float iconPadding, float buttonHeight, float buttonWidth, List items,
            i0.i0_2 primaryColors, i0.i0_2 secondaryColors, kotlin.jvm.functions.Function3 itemContent, float dayTextSize, List events,
            boolean showBadge, boolean showMarker, float badgeSize, long badgeColor, float markerSize, int currentDay,
            int currentMonth, long markerColor, d3.q1_2 dayTextStyle, float progressWidth, float progressHeight,
            int progress, float progressCornerRadius, boolean showProgress, float labelSpacing, int currentYear,
            int daysInMonth, int firstDayOfWeek, boolean isRewardAvailable, boolean isRewardReceived,
            kotlin.jvm.functions.Function1 onDayClick, g1.t1_2 scrollBarVisibility, g1.t1_2 scrollBarOffset, float scrollBarWidth,
            float scrollBarHeight, float scrollBarPadding, long scrollBarColor, String buttonText,
            d3.q1_2 buttonTextStyle, float buttonCornerRadius, g1.t1_2 dialogVisibility, g1.t1_2 dialogAlpha,
            float dialogWidth, kotlin.jvm.functions.Function0 onGetReward, kotlin.jvm.functions.Function0 onBack, f4_2 rewardState, kotlin.jvm.functions.Function0 onInfoClick,
            boolean showInfo, float infoIconSize, d3.q1_2 infoTextStyle, kotlin.jvm.functions.Function0 onInfoClose, f4_2 infoState,
            int infoTextRes, float infoPadding, kotlin.jvm.functions.Function0 onConfirm) {
        this.showDialog = showDialog;
        this.dayWidth = dayWidth;
        this.dayHeight = dayHeight;
        this.dayShape = dayShape;
        this.calendarPage = calendarPage;
        this.cardShape = cardShape;
        this.onClose = onClose;
        this.rowSpacing = rowSpacing;
        this.itemSpacing = itemSpacing;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.iconSize = iconSize;
        this.bonusReward = bonusReward;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.headerHeight = headerHeight;
        this.headerPadding = headerPadding;
        this.contentPadding = contentPadding;
        this.iconPadding = iconPadding;
        this.buttonHeight = buttonHeight;
        this.buttonWidth = buttonWidth;
        this.items = items;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.itemContent = itemContent;
        this.dayTextSize = dayTextSize;
        this.events = events;
        this.showBadge = showBadge;
        this.showMarker = showMarker;
        this.badgeSize = badgeSize;
        this.badgeColor = badgeColor;
        this.markerSize = markerSize;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
        this.markerColor = markerColor;
        this.dayTextStyle = dayTextStyle;
        this.progressWidth = progressWidth;
        this.progressHeight = progressHeight;
        this.progress = progress;
        this.progressCornerRadius = progressCornerRadius;
        this.showProgress = showProgress;
        this.labelSpacing = labelSpacing;
        this.currentYear = currentYear;
        this.daysInMonth = daysInMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.isRewardAvailable = isRewardAvailable;
        this.isRewardReceived = isRewardReceived;
        this.onDayClick = onDayClick;
        this.scrollBarVisibility = scrollBarVisibility;
        this.scrollBarOffset = scrollBarOffset;
        this.scrollBarWidth = scrollBarWidth;
        this.scrollBarHeight = scrollBarHeight;
        this.scrollBarPadding = scrollBarPadding;
        this.scrollBarColor = scrollBarColor;
        this.buttonText = buttonText;
        this.buttonTextStyle = buttonTextStyle;
        this.buttonCornerRadius = buttonCornerRadius;
        this.dialogVisibility = dialogVisibility;
        this.dialogAlpha = dialogAlpha;
        this.dialogWidth = dialogWidth;
        this.onGetReward = onGetReward;
        this.onBack = onBack;
        this.rewardState = rewardState;
        this.onInfoClick = onInfoClick;
        this.showInfo = showInfo;
        this.infoIconSize = infoIconSize;
        this.infoTextStyle = infoTextStyle;
        this.onInfoClose = onInfoClose;
        this.infoState = infoState;
        this.infoTextRes = infoTextRes;
        this.infoPadding = infoPadding;
        this.onConfirm = onConfirm;
    }

    /**
     * The first argument is cast to the composer and the second to Integer and then unboxed, so a
     * wrong type throws ClassCastException and a null flag throws NullPointerException.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o2;
        // Only the low two bits of changed feed the check: changed = 2 gives D the values 0 and
        // false, while changed = 3 gives 1 and true. When D returns false the whole body is
        // skipped and composer.w() runs instead.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The two M calls here are matched by two E calls, one on the next line and one after
            // the layout is emitted. All remembered state and the layout call sit between the
            // first M and the last E.
            composer.M(-1003410150);
            composer.M(212064437);
            composer.E();
            // The density is used only when the measurer is first created; on later passes the
            // stored measurer is reused and the density read here is not passed anywhere else.
            p3.c_2 density = (p3.c_2) composer.g(t2.y1_2.h_4);
            // Remembered state of the constraint-based layout hosting the calendar content
            Object measurerValue = composer.h();
            // Each remembered value follows the same steps: read with composer.h(), compare by
            // identity with the sentinel g1.m_2.a_2.a, and only on a match build a new object and
            // store it with composer.F. The reads come in a fixed order, and each result is cast
            // to the type built at that step.
            Object empty = g1.m_2.a_2.a;
            if (measurerValue == empty) {
                measurerValue = new u3.v_2(density);
                composer.F(measurerValue);
            }
            u3.v_2 measurer = (u3.v_2) measurerValue;
            Object scopeValue = composer.h();
            if (scopeValue == empty) {
                scopeValue = new u3.j();
                composer.F(scopeValue);
            }
            u3.j scope = (u3.j) scopeValue;
            Object remeasureValue = composer.h();
            if (remeasureValue == empty) {
                // The flag starts as Boolean.FALSE. Because it is built only once,
                // CalendarMeasurePolicy and CalendarHelpersChangedAction both receive this same
                // stored instance on every pass.
                remeasureValue = an.g_2.i(Boolean.FALSE);
                composer.F(remeasureValue);
            }
            g1.t1_2 remeasureRequested = (g1.t1_2) remeasureValue;
            Object constraintSetValue = composer.h();
            if (constraintSetValue == empty) {
                // The constraint set is built from the scope stored just above. Neither is rebuilt
                // after the first pass, so the constraint set and the scope handed to
                // CalendarLayoutContent stay tied to each other.
                constraintSetValue = new u3.m_2(scope);
                composer.F(constraintSetValue);
            }
            u3.m_2 constraintSet = (u3.m_2) constraintSetValue;
            Object trackerValue = composer.h();
            if (trackerValue == empty) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The tracker holds kotlin.Unit, with g1.w1_2.a as its second argument.
                // CalendarMeasurePolicy and CalendarLayoutContent receive this same instance.
                g1.d2_2 trackerState = new g1.d2_2<>(unit, g1.w1_2.a);
                composer.F(trackerState);
                trackerValue = trackerState;
            }
            g1.t1_2 contentTracker = (g1.t1_2) trackerValue;
            // The non-short-circuit | makes both composer.m(measurer) and composer.j(257) run on
            // every pass; with ||, the j call would be skipped whenever m returned true. The
            // policy is rebuilt if either returns true or nothing is stored yet.
            boolean policyInvalid = composer.m(measurer) | composer.j(257);
            Object policyValue = composer.h();
            if (policyInvalid || policyValue == empty) {
                // The literal 257 appears both in the rebuild check above and as a policy
                // argument, so change both together.
                policyValue = new CalendarMeasurePolicy(contentTracker, measurer, constraintSet, 257,
                        remeasureRequested);
                composer.F(policyValue);
            }
            q2.d0_2 measurePolicy = (q2.d0_2) policyValue;
            Object helpersValue = composer.h();
            if (helpersValue == empty) {
                // This action is built only when nothing is stored, with no dependency check, so
                // it keeps the flag and constraint set from the first pass. That stays consistent
                // because those two are never rebuilt either.
                helpersValue = new CalendarHelpersChangedAction(remeasureRequested, constraintSet);
                composer.F(helpersValue);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) helpersValue;
            boolean measurerChanged = composer.m(measurer);
            Object semanticsValue = composer.h();
            // Rebuilt when composer.m(measurer) returns true or nothing is stored. Since the
            // measurer itself is created only once, the block refers to the measurer used on this
            // pass.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new CalendarSemanticsBlock(measurer);
                composer.F(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsValue;
            // The modifier carries the semantics block, the content lambda is keyed 1200550679 and
            // wraps CalendarLayoutContent, and measurePolicy does the measuring. The content gets
            // contentTracker, scope and onHelpersChanged ahead of the fields, so it shares objects
            // with the policy and the action; passing a fresh instance for any of them would cut
            // that link.
            q2.y_2.a(a3.t_2.a(Modifier.Companion, false, semanticsBlock),
                    o1.e_2.b(1200550679,
                    new CalendarLayoutContent(contentTracker, scope, onHelpersChanged, showDialog, dayWidth,
                    dayHeight, dayShape, calendarPage, cardShape, onClose, rowSpacing, itemSpacing, cornerRadius,
                    borderWidth, elevation, iconSize, bonusReward, title, titleStyle, subtitleStyle, headerHeight,
                    headerPadding, contentPadding, iconPadding, buttonHeight, buttonWidth, items, primaryColors,
                    secondaryColors, itemContent, dayTextSize, events, showBadge, showMarker, badgeSize, badgeColor,
                    markerSize, currentDay, currentMonth, markerColor, dayTextStyle, progressWidth, progressHeight,
                    progress, progressCornerRadius, showProgress, labelSpacing, currentYear, daysInMonth,
                    firstDayOfWeek, isRewardAvailable, isRewardReceived, onDayClick, scrollBarVisibility,
                    scrollBarOffset, scrollBarWidth, scrollBarHeight, scrollBarPadding, scrollBarColor, buttonText,
                    buttonTextStyle, buttonCornerRadius, dialogVisibility, dialogAlpha, dialogWidth, onGetReward,
                    onBack, rewardState, onInfoClick, showInfo, infoIconSize, infoTextStyle, onInfoClose, infoState,
                    infoTextRes, infoPadding, onConfirm), composer), measurePolicy, composer, 48);
            composer.E();
        } else {
            // When the check fails, composer.w() is the only call made and none of this object's
            // fields is read.
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
