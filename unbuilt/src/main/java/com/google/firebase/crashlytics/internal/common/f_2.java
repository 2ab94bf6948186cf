/*
 * Runnable whose integer selects the work: 0 passes a CrashlyticsCore and a Map to
 * CrashlyticsCore.h, and any other value attaches progress content to case-screen arguments.
 */
package com.google.firebase.crashlytics.internal.common;

import events.CaseScreenArgs;

import java.util.Map;

import progress.BaitProgressContent;

public final class f_2 implements Runnable {

    /**
     * Only 0 has its own case; every other value runs the default branch.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public f_2(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int id = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (id) {
            case 0:
                CrashlyticsCore.h((CrashlyticsCore) first, (Map) second);
                return;
            default:
                CaseScreenArgs.attach((BaitProgressContent) first, (CaseScreenArgs) second);
                return;
        }
    }
}
