/*
 * Bridges a suspend block to a future by launching it as a coroutine built from the given context,
 * with CoroutineWork receiving the completer. Cancelling the future triggers a JobCanceller for
 * the context's Job.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import builders.CoroutineBuilders;
import context.CoroutineContext;
import coroutines.CoroutineScope;
import coroutines.Job;
import coroutines.Scopes;
import kotlin.jvm.functions.Function2;
import futures.ListenableFuture;
import lambdas.SuspendLambda;

public final class JobCompletionResolver implements CallbackToFutureAdapter.Resolver {

    public final CoroutineContext context;
    public final CoroutineScope scope;
    public final SuspendLambda work;

    public JobCompletionResolver(CoroutineContext context, CoroutineScope scope, Function2 function2) {
        this.context = context;
        this.scope = scope;
        // The function passed in must be a SuspendLambda, or construction throws
        // ClassCastException.
        this.work = (SuspendLambda) function2;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // This is null when the context holds no Job, in which case JobCanceller does nothing on
        // cancellation.
        Job job = this.context.get(Job.Key.INSTANCE);
        JobCanceller canceller = new JobCanceller(job);
        ListenableFuture listenableFuture = completer.cancellationFuture;
        if (listenableFuture != null) {
            listenableFuture.addListener(canceller, ScreenInitCoroutine.INSTANCE);
        }
        // The launched Job is returned and becomes the future's debug label.
        return CoroutineBuilders.launch(
                Scopes.CoroutineScope(this.context),
                null,
                this.scope,
                new CoroutineWork((Function2) this.work, completer, null),
                1);
    }
}
