package app.state;

import androidx.datastore.preferences.protobuf.g_2;

import app.observer.ResultObserver;

import collect.BoundedDeque;
import collect.ListUtils;

import flow.Source;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import reactive.Disposable;

import replay.EmissionQueue;
import replay.ObserverFactory;
import replay.ReplayBuffer;

/**
 * Stateful subject that retains the latest item. Thread-safe.
 */
public final class ReplaySubject<T> {

    /**
     * Holds at most one item, because emit removes the head before adding.
     */
    public final BoundedDeque<T> buffer = new BoundedDeque<T>();
    public final CopyOnWriteArraySet<ReplayBuffer<T>> subscribers = new CopyOnWriteArraySet<ReplayBuffer<T>>();
    public final Object lock = new Object();
    public final EmissionQueue<T> queue;

    public ReplaySubject() {
        SubjectDispatcher dispatcher = new SubjectDispatcher((ReplaySubject<Object>) this);
        queue = new EmissionQueue<>(dispatcher, 128, null);
    }

    /**
     * Add an item to the buffer and emit it to all subscribers.
     * If the buffer is full (one item), removes the oldest item.
     *
     * @param item the item to emit
     */
    public void emit(T item) {
        // The buffer swap runs under the same lock as subscribe's copy, so a subscriber copies
        // either the old or the new item.
        synchronized (lock) {
            // Add to buffer
            if (buffer.size >= 1) {
                buffer.removeFirst();
            }
            buffer.addLast(item);
        }

        // Emit to all subscribers
        queue.offer(item);
        // Offer and drain run outside the lock, so delivery to subscribers never happens while
        // holding it.
        queue.drain();
    }

    /**
     * Source that replays the buffered items to each new subscriber.
     */
    public final class SubscribeSource extends g_2 {
        public final Source.DownstreamObserver downstream;

        public SubscribeSource(Source.DownstreamObserver observer) {
            super(2);
            this.downstream = observer;
        }

        @Override
        public void J0(ResultObserver<T> observer) {
            final SubscriptionHandle handle = new SubscriptionHandle(ReplaySubject.this);

            // Notify the downstream observer of the subscription
            observer.onSubscribe(handle);

            // Subscribe and replay buffered items
            ReplayBuffer<T> replayBuffer;
            // Copying, replaying and registering under one lock keeps an emit from landing between
            // the copy and the add, where the item would be missed.
            synchronized (lock) {
                // Create the subscriber's replay buffer
                replayBuffer = ObserverFactory.create(downstream, observer, null);

                // Replay buffered items immediately (on calling thread)
                Iterable<T> buffered = ListUtils.toList(buffer);
                synchronized (replayBuffer.lock) {
                    Iterator<T> iterator = buffered.iterator();
                    while (iterator.hasNext()) {
                        T item = iterator.next();
                        replayBuffer.offer(item);
                    }
                }

                // Add to subscribers
                subscribers.add(replayBuffer);
            }

            // Mark the handle as subscribed
            while (!handle.subscription.compareAndSet(null, replayBuffer) && handle.subscription.get() == null) {
            }

            // If already disposed, clean up immediately
            if (handle.disposed.get()) {
                ReplayBuffer<T> detached = (ReplayBuffer) handle.subscription.getAndSet(null);
                if (detached != null) {
                    detached.dispose();
                    handle.owner.subscribers.remove(detached);
                }
            }

            // Runs even when the handle was disposed above; delivery happens outside the subject
            // lock.
            replayBuffer.drain();
        }

        public final class SubscriptionHandle implements Disposable {
            public final ReplaySubject<T> owner;
            public final AtomicBoolean disposed;
            public final AtomicReference<ReplayBuffer<T>> subscription;

            public SubscriptionHandle(ReplaySubject<T> stateObserver) {
                this.owner = stateObserver;
                this.disposed = new AtomicBoolean();
                this.subscription = new AtomicReference<ReplayBuffer<T>>(null);
            }

            @Override
            public void dispose() {
                // compareAndSet makes dispose idempotent: only the first call detaches.
                if (disposed.compareAndSet(false, true)) {
                    // Null means J0 has not published the buffer yet; J0 detaches it after seeing
                    // disposed.
                    ReplayBuffer<T> replayBuffer = (ReplayBuffer) subscription.getAndSet(null);
                    if (replayBuffer != null) {
                        replayBuffer.dispose();
                        owner.subscribers.remove(replayBuffer);
                    }
                }
            }
        }
    }
}
