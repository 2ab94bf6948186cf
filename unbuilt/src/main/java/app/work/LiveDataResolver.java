/*
 * Hands a TracedLiveDataRunnable, built from every field plus the completer, to the executor. It
 * then returns immediately, so the future completes only when that runnable sets it.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tracing.Tracer;

public final class LiveDataResolver implements CallbackToFutureAdapter.Resolver {

    public final Executor executor;
    public final Tracer tracer;
    public final String traceName;
    public final Function0 block;
    public final MutableLiveData liveData;

    public LiveDataResolver(Executor executor, Tracer tracer, String traceName, Function0 block, MutableLiveData liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.traceName = traceName;
        this.block = block;
        this.liveData = liveData;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // No listener is attached to the cancellation future here, and the runnable does not check
        // for cancellation.
        this.executor.execute(new TracedLiveDataRunnable(this.tracer, this.traceName, this.block, this.liveData, completer));
        return Unit.INSTANCE;
    }
}
