/*
 * Records a count of played video frames on a playback metrics builder.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesPlayedSetter {
    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }
}
