/*
 * Copies a language region string unchanged onto a track change event builder.
 */
package app.json;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageSetter {
    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
