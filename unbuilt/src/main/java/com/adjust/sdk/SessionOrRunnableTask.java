/*
 * Runs one of two jobs by kind. Kind 0 passes a string and an ActivityHandler to
 * ActivityHandler.o. Any other kind runs a wrapped Runnable and then tells its SerialRunnableGuard
 * to schedule the next one.
 */
package com.adjust.sdk;

import locales.AppLocales;

public final class SessionOrRunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SessionOrRunnableTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            AppLocales.SerialRunnableGuard serialrunnableguard = (AppLocales.SerialRunnableGuard) this.target;
            Runnable runnable = (Runnable) this.payload;
            // scheduleNext sits in finally, so it is called even when the wrapped runnable throws;
            // the exception still propagates afterwards.
            try {
                runnable.run();
            } finally {
                serialrunnableguard.scheduleNext();
            }
            return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            String s = (String) this.payload;
            ActivityHandler.o(s, activityhandler); return; }

    }
}
