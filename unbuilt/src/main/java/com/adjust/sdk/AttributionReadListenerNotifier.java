/*
 * Reports a null attribution to the listener held by the owner's val$a, if one is set, and then
 * clears that listener, so running this twice notifies at most once.
 */
package com.adjust.sdk;

public final class AttributionReadListenerNotifier implements Runnable {
    public final ActivityHandler$q owner;

    public AttributionReadListenerNotifier(ActivityHandler$q owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityHandler$q readTask = this.owner;
        OnAttributionReadListener listener = readTask.val$a.getOnAttributionReadListener();
        if (listener != null) {
            listener.onAttributionRead(null);
        }

        readTask.val$a.setOnAttributionReadListener(null);
    }
}
