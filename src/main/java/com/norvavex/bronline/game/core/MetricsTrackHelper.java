/*
 * Sets the track state on a TrackChangeEvent builder to the fixed value 1.
 */
package com.norvavex.bronline.game.core;

import android.media.metrics.TrackChangeEvent;

public final class MetricsTrackHelper {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
