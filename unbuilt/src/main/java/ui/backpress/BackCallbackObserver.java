/*
 * Lifecycle observer that links a back callback to a back-press dispatcher by forwarding every
 * lifecycle event to a static handler.
 */
package ui.backpress;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackObserver implements LifecycleEventObserver {

    public final HelpshiftSdk callback;
    public final OnBackPressedDispatcher dispatcher;

    public BackCallbackObserver(
            HelpshiftSdk callback,
            OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    /**
     * Passes the dispatcher first and the callback second, the reverse of the constructor's
     * argument order.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        HelpshiftSdk.onLifecycleEvent(this.dispatcher, this.callback, source, event);
    }
}
