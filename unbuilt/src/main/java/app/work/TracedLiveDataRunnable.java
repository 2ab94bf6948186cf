/*
 * Runs a block inside an optional trace section and reports the outcome twice. On success, SUCCESS
 * is posted to the LiveData and set on the future. On failure, a FailureState wrapping the
 * Throwable is posted and the Throwable is set on the future.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import trace.TraceCompat;
import tracing.Tracer;

public final class TracedLiveDataRunnable implements Runnable {

    public final Tracer tracer;
    public final String traceName;
    public final Function0 block;
    public final MutableLiveData liveData;
    public final CallbackToFutureAdapter.Completer completer;

    public TracedLiveDataRunnable(Tracer tracer, String traceName, Function0 block, MutableLiveData liveData, CallbackToFutureAdapter.Completer completer) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.block = block;
        this.liveData = liveData;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.traceName;
        Function0 function0 = this.block;
        MutableLiveData mutableLiveData = this.liveData;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Tracer tracer = this.tracer;
        // Throws NullPointerException early if no tracer was given.
        tracer.getClass();
        // The enabled state is read once, so endSection runs only when beginSection did, keeping
        // sections balanced even if tracing is switched during the run.
        boolean b = TraceCompat.isEnabled();
        try {
            if (b) {
                tracer.beginSection(str);
            }
            try {
                function0.invoke();
                WorkStatus.WorkState.SuccessState success = WorkStatus.SUCCESS;
                // The LiveData is posted before the future is set, so both carry the same shared
                // SUCCESS instance.
                mutableLiveData.postValue(success);
                completer.set(success);
            } catch (Throwable throwable) {
                mutableLiveData.postValue(new WorkStatus.WorkState.FailureState(throwable));
                completer.setException(throwable);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            if (b) {
                tracer.endSection();
            }
        }
    }
}
