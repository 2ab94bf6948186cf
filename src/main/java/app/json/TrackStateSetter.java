/*
 * Sets a track change event builder's track state to the constant zero.
 */
package app.json;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateSetter {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
