/*
 * Holds a listener, an index and a time, and when invoked forwards all three to onEvent on the
 * dispatched CaseScreenArgs.
 */
package app.json;

import common.EventDispatcher;

public final class DelayedCallback implements EventDispatcher.Event {
    public final CaseScreenArgs.EventInfo listener;
    public final long timeMillis;

    /**
     * The fourth argument is not stored.
     */
    public DelayedCallback(CaseScreenArgs.EventInfo listener, int index, long timeMillis, long ignored) {
        this.listener = listener;
        this.index = index;
        this.timeMillis = timeMillis;
    }

    public final int index;

    @Override
    public final void invoke(Object obj) {

        ((CaseScreenArgs) obj).onEvent(listener, index, timeMillis);
    }
}
