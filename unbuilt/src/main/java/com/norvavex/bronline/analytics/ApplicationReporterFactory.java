package com.norvavex.bronline.analytics;

import android.app.Application;

public final class ApplicationReporterFactory implements uk.b_2 {
    private final uk.f_2<Application> applicationProvider;

    private ApplicationReporterFactory(uk.f_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsFirebaseIdsProvider(this.applicationProvider.get());
    }

    public static ApplicationReporterFactory create(uk.f_2<Application> applicationProvider) {
        return new ApplicationReporterFactory(applicationProvider);
    }
}
