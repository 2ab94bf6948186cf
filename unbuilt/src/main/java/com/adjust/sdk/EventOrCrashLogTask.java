/*
 * Runs one of two jobs by kind. Kind 0 passes two strings and an ActivityHandler to
 * ActivityHandler.W. Any other kind passes a Throwable and a Map to CrashlyticsCore.i along with a
 * CrashlyticsCore target. The constructor takes kind as its last argument.
 */
package com.adjust.sdk;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.io.Serializable;
import java.util.Map;

public final class EventOrCrashLogTask implements Runnable {
    public final int kind;

    /**
     * Typed Serializable so it can hold a String for kind 0 or a Throwable otherwise, since both
     * implement Serializable.
     */
    public final Serializable name;

    public final Object target;
    public final Object payload;

    public EventOrCrashLogTask(Object target, Serializable name, Object payload, int switching_field) { this.kind = switching_field;
        this.target = target;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.name, (Map) this.payload); return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            String s = (String) this.name;
            String s1 = (String) this.payload;
            // The handler is passed last here, after name and payload.
            ActivityHandler.W(s, s1, activityhandler); return; }

    }
}
