/*
 * Runnable that, for selector 0, passes a CrashlyticsCore and two strings to CrashlyticsCore.k.
 * For any other selector it takes the string list that workDatabase.K().p(str) returns and hands
 * each entry, together with the callback, to DensityResources.process.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.work.impl.WorkDatabase;

import density.DensityResources;

import java.util.ArrayList;

import scheduling.TaskCallback;

public final class k_2 implements Runnable {

    public final int a;

    public final Object c;

    public final String b;

    public final Object d;

    /**
     * The selector comes last here, after both objects and the string.
     */
    public k_2(Object first, String str, Object second, int id) {
        this.a = id;
        this.c = first;
        this.b = str;
        this.d = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CrashlyticsCore.k((CrashlyticsCore) this.c, this.b, (String) this.d);
                return;
            default:
                WorkDatabase workDatabase = (WorkDatabase) this.c;
                String str = this.b;
                TaskCallback taskCallback = (TaskCallback) this.d;
                // The result is cast to ArrayList, so any other list type fails at run time.
                for (String id : (ArrayList<String>) workDatabase.K().p(str)) {
                    DensityResources.process(id, taskCallback);
                }
                return;
        }
    }
}
