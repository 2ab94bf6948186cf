package com.norvavex.bronline.analytics.di;

public final class AnalyticsKeyProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        static final AnalyticsKeyProvider INSTANCE = new AnalyticsKeyProvider();

        private InstanceHolder() {
        }
    }

    // API key handed to the AppMetrica analytics engine; the setting bronline.appmetrica.key gives
    // one where the build has none (AppMetrica rejects a key that is not in its format).
    @Override
    public final Object get() {
        return System.getProperty("bronline.appmetrica.key", "YOUR_APPMETRICA_API_KEY");
    }

    /**
     * The holder class loads on first call, so the single instance is created lazily and only
     * once.
     */
    public static AnalyticsKeyProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
