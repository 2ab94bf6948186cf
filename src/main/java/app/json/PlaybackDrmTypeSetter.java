/*
 * Passes a DRM type code straight through to a playback metrics builder.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDrmTypeSetter {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
