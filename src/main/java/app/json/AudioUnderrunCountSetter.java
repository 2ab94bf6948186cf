/*
 * Copies an audio underrun count onto a playback metrics builder in a single call.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunCountSetter {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
