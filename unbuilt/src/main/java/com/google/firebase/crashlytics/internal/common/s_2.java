/*
 * Adapter with one untyped target that serves two interfaces. As a Task continuation, it passes a
 * SessionReportingCoordinator and the finished task to SessionReportingCoordinator.b. As a JSON
 * action, it reports a SessionState's selection payload to a listener.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import layout.HelpshiftModule;

import session.SessionState;

import tracking.TtclidStorageProvider;

public final class s_2 implements Continuation, HelpshiftModule.ActionWithJSON {

    /**
     * Must be whichever type the called method casts to; the other method then throws
     * ClassCastException.
     */
    public final Object a;

    public s_2(Object target) {
        this.a = target;
    }

    @Override
    public void invoke(Object listener) {
        SessionState sessionState = (SessionState) this.a;
        ((TtclidStorageProvider.Listener) listener).onPayloadChanged(sessionState.selectionResult.payload);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.a, task);
    }
}
