/*
 * Runnable that reports one network event, captured at construction, to a playback session's
 * metrics session when run.
 */
package app.json;

import android.media.metrics.NetworkEvent;

public final class NetworkEventReporter implements Runnable {
    public final PlaybackSession session;
    public final NetworkEvent event;

    public NetworkEventReporter(PlaybackSession playbackSession, NetworkEvent networkEvent) {
        this.session = playbackSession;
        this.event = networkEvent;
    }

    @Override
    public final void run() {
        NetworkEvent networkEvent = this.event;
        // Runs on whichever thread executes this Runnable; the session and the event cannot change
        // after construction.
        this.session.metricsSession.reportNetworkEvent(networkEvent);
    }
}
