/*
 * Bundles the in-app view manager with a tracker and a notification store, so tasks such as the
 * resume task reach all three through one object.
 */
package app.inapp;

import app.notify.NotificationHandler;
import app.notify.NotificationStore;
import app.tracking.Tracker;

/**
 * Groups the in-app view manager with its collaborators.
 */
public final class InAppContext {
    public final InAppViewManager manager;
    public final Tracker tracker;
    public final NotificationStore repository;

    public InAppContext(NotificationHandler repository, InAppViewManager manager, Tracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
        this.repository = repository;
    }
}
