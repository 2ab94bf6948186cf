/*
 * Adapter with one untyped target that serves two interfaces. As a Task continuation, it passes a
 * CountDownLatch and the task to Utils.a. As a JSON action, it tells a listener that the
 * SessionHandle it holds has changed.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import layout.HelpshiftModule;

import tracking.SessionHandle;
import tracking.TtclidStorageProvider;

public final class t_2 implements Continuation, HelpshiftModule.ActionWithJSON {
    /**
     * Holds a CountDownLatch or a SessionHandle; only the method that matches its type can run.
     */
    public final Object a;

    public t_2(Object target) {
        this.a = target;
    }

    @Override
    public void invoke(Object listener) {
        SessionHandle sessionHandle = (SessionHandle) this.a;
        ((TtclidStorageProvider.Listener) listener).onHandleChanged(sessionHandle);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return Utils.a((CountDownLatch) this.a, task);
    }
}
