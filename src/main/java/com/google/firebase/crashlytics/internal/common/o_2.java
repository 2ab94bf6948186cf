/*
 * Asks ActivityManager for this app's recorded process exit reasons, with no package, process or
 * count filter.
 */
package com.google.firebase.crashlytics.internal.common;

import android.app.ActivityManager;

import java.util.List;

public final class o_2 {
    public static List b(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
