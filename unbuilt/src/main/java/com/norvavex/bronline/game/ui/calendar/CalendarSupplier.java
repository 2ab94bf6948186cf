/*
 * Produces one of four values on demand, chosen by switching_field. With 0 it calls an.g_2.i with
 * an empty string, with 1 it creates a CarouselSaveState with 0, and with 2 it returns
 * CrashlyticsWorkers.Companion.b(). Any other value looks up SQLiteDatabase's getThreadSession
 * method through reflection.
 */
package com.norvavex.bronline.game.ui.calendar;

import android.database.sqlite.SQLiteDatabase;

import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.lang.reflect.Method;

public final class CalendarSupplier implements kotlin.jvm.functions.Function0 {
    public final int switching_field;

    public CalendarSupplier(int i) {
        this.switching_field = i;
    }

    private final Object invoke$lambda$105() {
        // A new CarouselSaveState is created on every call, so callers never share one instance
        // through this supplier.
        return new CarouselSaveState(0);
    }

    private final Object invoke$lambda$110() {
        return an.g_2.i("");
    }

    // Hidden API lookup; yields null when it is unavailable.
    private final Object invoke$lambda$83() {
        Method declaredMethod;
        try {
            declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
            // setAccessible is inside the try block. Catching Throwable covers both a missing
            // method and a refused access change, and either case returns null to the caller.
            declaredMethod.setAccessible(true);
        } catch (Throwable th) {
            declaredMethod = null;
        }
        return declaredMethod;
    }

    private final Object invoke$lambda$88() {
        return CrashlyticsWorkers.Companion.b();
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return invoke$lambda$110();
            case 1:
                return invoke$lambda$105();
            case 2:
                return invoke$lambda$88();
            default:
                return invoke$lambda$83();
        }
    }
}
