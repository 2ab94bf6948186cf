package com.norvavex.bronline.analytics;

import android.app.Application;

public final class ApplicationTrackerFactory implements uk.b_2 {
    private final uk.f_2<Application> applicationProvider;

    private ApplicationTrackerFactory(uk.f_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new AdvertisingIdProvider(this.applicationProvider.get());
    }

    public static ApplicationTrackerFactory create(uk.f_2<Application> applicationProvider) {
        return new ApplicationTrackerFactory(applicationProvider);
    }
}
