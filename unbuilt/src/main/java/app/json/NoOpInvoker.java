/*
 * Dispatcher event and event-source listener whose invocation only casts its argument to
 * CaseScreenArgs.
 */
package app.json;

import common.EventDispatcher;
import events.EventSource;

public final class NoOpInvoker implements EventDispatcher.Event, EventSource.Listener {
    @Override
    public void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
