/*
 * Sets a playback metrics builder's network transfer duration, in milliseconds, from the given
 * long.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferDurationSetter {
    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long timeMillis) {
        builder.setNetworkTransferDurationMillis(timeMillis);
    }
}
