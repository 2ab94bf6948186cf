/*
 * Subscribes downstream observers to an upstream source through an ObserverSubscription built from
 * the buffer strategy and scheduler for each J0 call. BridgeObserver passes each item to the
 * bridge with emit, or queues a terminal Event, and calls drain after every signal. It hands
 * itself to the downstream as the Disposable, so cancelling downstream disposes both the bridge
 * and the upstream.
 */
package app.observer

import androidx.datastore.preferences.protobuf.g_2
import app.buffer.BufferStrategy
import app.event.Event
import app.reactive.Disposable
import app.reactive.Scheduler
import app.subscription.ObserverFactory
import app.subscription.ObserverSubscription
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ObservableBridge<T : Any>(
    private val upstream: g_2,
    private val scheduler: Scheduler,
    private val buffer: BufferStrategy
) : g_2(2) {
    override fun J0(observer: ResultObserver<T>) {
        val bridge = ObserverFactory.create(buffer, observer, scheduler)
        upstream.J0(BridgeObserver(observer, bridge))
    }

    class BridgeObserver<T : Any>(
        private val downstream: ResultObserver<T>,
        private val bridge: ObserverSubscription<T>
    ) : ResultObserver<T>, Disposable {
        private val upstream = AtomicReference<Disposable?>(null)
        private val disposed = AtomicBoolean(false)

        override fun onSubscribe(d: Disposable) {
            var inner: AtomicReference<Disposable?>
            // Keep the first upstream only; stop once one is set.
            while (true) {
                inner = upstream
                if (inner.compareAndSet(null, d)) break
                if (inner.get() != null) break
            }
            if (disposed.get()) {
                inner.getAndSet(null)?.dispose()
            }
            // Downstream is notified only after the upstream is stored, so a dispose from there
            // can reach that upstream.
            downstream.onSubscribe(this)
        }

        override fun onNext(item: T) {
            bridge.emit(item)
            bridge.drain()
        }

        override fun onError(error: Throwable) {
            disposed.set(true)
            // The done check under bridge.lock lets the first terminal signal win; a later onError
            // or onComplete adds nothing to the queue.
            synchronized(bridge.lock) {
                if (!bridge.done) {
                    bridge.done = true
                    val queue = bridge.queue
                    // Pending events are dropped in favour of the failure.
                    synchronized(queue.lock) {
                        queue.events.clear()
                    }
                    bridge.queue.offer(Event.Failed(error))
                }
            }
            bridge.drain()
        }

        override fun onComplete() {
            disposed.set(true)
            synchronized(bridge.lock) {
                if (!bridge.done) {
                    bridge.done = true
                    bridge.queue.offer(Event.Completed)
                }
            }
            bridge.drain()
        }

        /**
         * Disposal runs once. onError and onComplete also set disposed, so after a terminal signal
         * dispose no longer releases the bridge or the upstream.
         */
        override fun dispose() {
            if (disposed.compareAndSet(false, true)) {
                bridge.dispose()
                upstream.getAndSet(null)?.dispose()
            }
        }
    }
}
