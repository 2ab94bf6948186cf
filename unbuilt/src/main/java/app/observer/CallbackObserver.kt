/*
 * Wraps three callbacks as an observer that can also be disposed, holding one upstream Disposable
 * and a done flag. Items reach onNextCallback only until done is set. onError, onComplete and
 * dispose all flip that same flag with compareAndSet, so at most one of them takes effect.
 */
package app.observer

import app.reactive.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class CallbackObserver<T : Any>(
    private val onErrorCallback: (Throwable) -> Unit,
    private val onCompleteCallback: () -> Unit,
    private val onNextCallback: (T) -> Unit
) : ResultObserver<T>, Disposable {
    private val upstream = AtomicReference<Disposable?>(null)
    private val done = AtomicBoolean(false)

    /**
     * The loop retries only when the set fails but a read then shows null. If done is already set,
     * the stored upstream is disposed at once.
     */
    override fun onSubscribe(d: Disposable) {
        var inner: AtomicReference<Disposable?>
        // Keep the first upstream only; stop once one is set.
        while (true) {
            inner = upstream
            if (inner.compareAndSet(null, d)) break
            if (inner.get() != null) break
        }
        if (done.get()) {
            inner.getAndSet(null)?.dispose()
        }
    }

    override fun onNext(item: T) {
        if (!done.get()) onNextCallback(item)
    }

    override fun onError(error: Throwable) {
        if (done.compareAndSet(false, true)) onErrorCallback(error)
    }

    override fun onComplete() {
        if (done.compareAndSet(false, true)) onCompleteCallback()
    }

    override fun dispose() {
        if (done.compareAndSet(false, true)) {
            upstream.getAndSet(null)?.dispose()
        }
    }
}
