/*
 * Runnable whose mode is fixed by the constructor used: kind 0 reports stored playback metrics to
 * a session's metrics session, and kind 1 only casts its target to ParamsHolder. Both target and
 * argument are stored as Object, and run casts them back according to kind.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

import params.ParamsHolder;

import java.util.Map;

public final class PlaybackMetricsReporter implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * Sets kind 1, keeping the holder as target and the map as argument; the string parameter is
     * not kept.
     */
    public PlaybackMetricsReporter(ParamsHolder paramsHolder, Map map, String str) {
        this.kind = 1;
        this.target = paramsHolder;
        this.argument = map;
    }

    public PlaybackMetricsReporter(PlaybackSession playbackSession, PlaybackMetrics playbackMetrics) {
        this.kind = 0;
        this.target = playbackSession;
        this.argument = playbackMetrics;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch; the two constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0:
                PlaybackSession playbackSession = (PlaybackSession) this.target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                playbackSession.metricsSession.reportPlaybackMetrics(playbackMetrics);
                break;
            default:
                ((ParamsHolder) this.target).getClass();
                break;
        }
    }
}
