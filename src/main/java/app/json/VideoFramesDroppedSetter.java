/*
 * Records a count of dropped video frames on a playback metrics builder.
 */
package app.json;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesDroppedSetter {
    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }
}
