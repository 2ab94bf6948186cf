/*
 * Runnable that performs one unit of work and reports the outcome to a completer. On success it
 * sets null; on failure it sets the thrown exception.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import workutils.Invocable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundRunnable implements Runnable {
    public final AtomicBoolean stopped;
    public final CallbackToFutureAdapter.Completer completer;
    public final Invocable work;

    public ForegroundRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Invocable invocable) {
        this.stopped = atomicBoolean;
        this.completer = completer;
        this.work = invocable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        Invocable invocable = this.work;
        // When the stop flag is already set, this returns without running the work or touching the
        // completer.
        if (stopped.get()) {
            return;
        }
        try {
            invocable.invoke();
            completer.set(null);
        } catch (Throwable throwable) {
            completer.setException(throwable);
        }
    }
}
