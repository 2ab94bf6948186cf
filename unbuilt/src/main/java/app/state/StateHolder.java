package app.state;

import ru.rustore.sdk.appupdate.model.InstallState;

/** Holds a volatile state value and publishes it through a {@link ReplaySubject}. */
public final class StateHolder<T> {

    public final ReplaySubject<T> subject = new ReplaySubject<T>();
    public volatile T state;
    public final Object lock = new Object();

    /**
     * Initialize with an initial state value.
     *
     * @param initialState the initial state value
     */
    public StateHolder(InstallState initialState) {
        // State is set before the emit, and the emitted item stays in the subject's buffer, so
        // later subscribers get it replayed.
        this.state = (T) initialState;
        // Emit the initial state immediately
        subject.emit((T) initialState);
    }

}
