/*
 * Runnable that picks its work by kind. Kind 0 hides a message, and kind 1 stores a language
 * string in the settings store. Kind 2 sends a JSON batch and logs any SyncException. Any other
 * kind hands an EventBatch's data to each listener in a list, in list order.
 */
package app.inapp;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import errors.SyncException;
import logging.Logger;
import analytics.AnalyticsSender;
import services.AppServices;
import callbacks.Listener;
import batch.EventBatch;

public final class TypedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public TypedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch(this.kind) {
        case 0:
            InAppMessageController target0 = (InAppMessageController) this.target;
            target0.hide((DismissReason) this.payload);
            break;
        case 1:
            AppServices target1 = (AppServices) this.target;
            target1.settings.store.put("language", (String) this.payload);
            break;
        case 2:
            AnalyticsSender target2 = (AnalyticsSender) this.target;
            try {
                target2.send((JSONArray) this.payload, false);
            } catch (SyncException e) {
                Logger.error("analyticsMngr", "Failed to send in-app event", e);
            }
            break;
        default:
            // Every element must be a Listener, or the loop throws ClassCastException at that
            // element after the earlier listeners have already been called.
            List listeners = (List) this.target;
            EventBatch batch = (EventBatch) this.payload;
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                Listener listener = (Listener) iterator.next();
                listener.onBatch(batch.data);
            }
        }

    }
}
