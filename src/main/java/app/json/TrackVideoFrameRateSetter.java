/*
 * Copies a video frame rate, as a float, onto a track change event builder.
 */
package app.json;

import android.media.metrics.TrackChangeEvent;

public final class TrackVideoFrameRateSetter {
    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }
}
