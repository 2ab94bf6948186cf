/*
 * Turns a callback's Serializable result into a Map and queues a NotificationTask on the handler's
 * executor. The task carries the key, value, origin and InventoryItemAdapterCallback captured at
 * construction. The callback thread only enqueues the task, and the task's work runs on the
 * executor.
 */
package app.notify;

import app.inapp.InventoryItemAdapterCallback;

import java.io.Serializable;
import java.util.Map;

import support.HelpshiftCallback;

public final class MapPayloadConsumer implements HelpshiftCallback {
    public final String key;
    public final String value;
    public final InventoryItemAdapterCallback callback;
    public final NotificationHandler handler;
    public final String origin;

    public MapPayloadConsumer(NotificationHandler notificationHandler, String key, String value, InventoryItemAdapterCallback callback, String origin) {
        this.handler = notificationHandler;
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.origin = origin;
    }

    @Override // support.HelpshiftCallback
    public final void onResult(Serializable serializable) {
        // The result is cast to Map without a check, so any other Serializable throws
        // ClassCastException here.
        Map map = (Map) serializable;
        NotificationHandler notificationHandler = this.handler;
        String key = this.key;
        String value = this.value;
        notificationHandler.executor.execute(new NotificationTask(notificationHandler, key, value, this.callback, map, this.origin));
    }
}
