/*
 * Dispatcher event that only casts its invocation argument to CaseScreenArgs.
 */
package app.json;

import common.EventDispatcher;

public final class NoOpInvokerThree implements EventDispatcher.Event {
    @Override
    public final void invoke(Object obj) {
        ((CaseScreenArgs) obj).getClass();
    }
}
