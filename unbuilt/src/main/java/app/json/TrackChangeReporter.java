/*
 * Runnable whose action the caller picks with kind: 0 reports a track change event to a playback
 * session's metrics session, and any other value passes the target and a list to Ed.a.
 */
package app.json;

import android.media.metrics.TrackChangeEvent;

import io.appmetrica.analytics.impl.Ed;

import java.util.List;

public final class TrackChangeReporter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument must match kind: a PlaybackSession with a TrackChangeEvent for 0,
     * otherwise an Ed with a List; a mismatch makes run throw ClassCastException.
     */
    public TrackChangeReporter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackSession playbackSession = (PlaybackSession) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                playbackSession.metricsSession.reportTrackChangeEvent(trackChangeEvent);
                break;
            default:
                Ed.a((Ed) this.target, (List) this.argument);
                break;
        }
    }
}
