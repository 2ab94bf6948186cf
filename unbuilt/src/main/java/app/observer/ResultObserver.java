/*
 * Receiver of a stream: it gets a j handle on subscribe, then items, and completion or an error.
 */
package app.observer;

import zq.j;

public interface ResultObserver<T> {
    void onSubscribe(j disposable);

    void onNext(T t);

    void onComplete();

    void onError(Throwable th);
}
