/*
 * Turns a unit of work into a future by queueing a ForegroundRunnable on the executor. One
 * AtomicBoolean is shared between the StopListener registered on the completer's cancellation
 * future and the runnable, which skips the work once that flag is true.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.ListenableFuture;
import listeners.StopListener;
import taskexecutor.TaskExecutor;
import workutils.Invocable;
import workutils.SerialExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundAsyncResolver implements CallbackToFutureAdapter.Resolver {

    public final TaskExecutor executor;
    public final Invocable work;

    public ForegroundAsyncResolver(TaskExecutor taskExecutor, Invocable invocable) {
        this.executor = taskExecutor;
        this.work = invocable;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        StopListener stopListener = new StopListener(atomicBoolean, 1);
        ListenableFuture listenableFuture = completer.cancellationFuture;
        // No listener is added when the completer has no cancellation future.
        if (listenableFuture != null) {
            listenableFuture.addListener(stopListener, ScreenInitCoroutine.INSTANCE);
        }
        ((SerialExecutor) this.executor).execute(new ForegroundRunnable(atomicBoolean, completer, this.work));
        // The returned object serves only as the future's debug label.
        return "setForegroundAsync";
    }
}
