/*
 * Stamps a fixed player name on a playback metrics builder and hands back the builder that
 * setPlayerName returns, so calls can be chained.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackPlayerNameSetter {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
