/*
 * Passes a long value through to a playback metrics builder as its network bytes read.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesReadSetter {
    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long timeMillis) {
        builder.setNetworkBytesRead(timeMillis);
    }
}
