/*
 * Captures the whole set of order-layout inputs so that TaxiOrderLayout.Layout can be run again
 * later through a plain two-argument call. The constructor copies each argument into a final field
 * of the same name. invoke casts its first argument to the composer type, unboxes and drops the
 * second, then forwards the fields and the composer and returns Unit. Nothing is recomputed
 * between calls, so each invoke draws from the values captured at construction.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Holds the 26 arguments TaxiOrderPanel passes to TaxiOrderLayout.Layout and replays them in the
 * same order. The constructor's changedFlags is not stored.
 */
public final class TaxiOrderFullComposable implements Function2 {
    /**
     * The four list fields keep the references passed in, not copies, so later changes to those
     * lists are seen by the next invoke.
     */
    public final List $cars;
    public final List $colors;
    public final List $discounts;
    public final int $fuel;
    public final float $latitude;
    public final float $longitude;
    public final int $maxPrice;
    public final int $mileage;
    public final int $minPrice;
    public final int $mode;
    public final boolean $priority;
    public final Function1 $onCancel;
    public final Function0 $onDismiss;
    public final Function1 $onCarSelected;
    public final Function1 $onFilter;
    public final Function1 $onOrder;
    public final Function0 $onRetry;

    public final List $tariffs;
    public final int $rating;
    public final int $seats;
    public final int $selectedIndex;
    public final int $sortOrder;
    /**
     * $subtitle is the 20th constructor argument and $title the 4th; both are Strings, so only
     * their position tells them apart.
     */
    public final String $subtitle;
    public final String $title;
    public final int $waitTime;

    public final int $year;

    /**
     * Parameter order matches Layout exactly. Many neighbours share a type (int, float, List,
     * Function1), so a swap compiles and silently mixes values such as minPrice and maxPrice.
     */
    public TaxiOrderFullComposable(int mode, List cars, int selectedIndex, String title, float latitude, float longitude, boolean priority, int rating, int seats, int waitTime, List tariffs, List discounts, List colors, int minPrice, int maxPrice, int year, int mileage, int fuel, int sortOrder, String subtitle, Function1 onCarSelected, Function1 onOrder, Function1 onCancel, Function0 onDismiss, Function0 onRetry, Function1 onFilter, int changedFlags) {
        this.$mode = mode;
        this.$cars = cars;
        this.$selectedIndex = selectedIndex;
        this.$title = title;
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$priority = priority;
        this.$rating = rating;
        this.$seats = seats;
        this.$waitTime = waitTime;
        this.$tariffs = tariffs;
        this.$discounts = discounts;
        this.$colors = colors;
        this.$minPrice = minPrice;
        this.$maxPrice = maxPrice;
        this.$year = year;
        this.$mileage = mileage;
        this.$fuel = fuel;
        this.$sortOrder = sortOrder;
        this.$subtitle = subtitle;
        this.$onCarSelected = onCarSelected;
        this.$onOrder = onOrder;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onFilter = onFilter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not an m_2 throws ClassCastException here, before Layout runs.
        // The second must be a non-null Integer for the unboxing below to succeed, though its
        // value is unused.
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes j.d(1), independent of the caller's flags, and the second invoke argument
        // is only unboxed.
        TaxiOrderLayout.Layout(this.$mode, this.$cars, this.$selectedIndex, this.$title, this.$latitude, this.$longitude, this.$priority, this.$rating, this.$seats, this.$waitTime, this.$tariffs, this.$discounts, this.$colors, this.$minPrice, this.$maxPrice, this.$year, this.$mileage, this.$fuel, this.$sortOrder, this.$subtitle, this.$onCarSelected, this.$onOrder, this.$onCancel, this.$onDismiss, this.$onRetry, this.$onFilter, composer, j.d(1));
        // The result is Unit.INSTANCE, as the Kotlin Function2 interface needs an Object return.
        return Unit.INSTANCE;
    }
}
