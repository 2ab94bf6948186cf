/*
 * Factory that creates a new HuaweiReferrerInitializer from the Application on every get call,
 * resolving the application provider at that moment rather than in create.
 */
package com.norvavex.bronline.analytics;

import android.app.Application;

public final class ApplicationAnalyticsFactory implements uk.b_2 {
    private final uk.f_2<Application> applicationProvider;

    private ApplicationAnalyticsFactory(uk.f_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new HuaweiReferrerInitializer(this.applicationProvider.get());
    }

    public static ApplicationAnalyticsFactory create(uk.f_2<Application> applicationProvider) {
        return new ApplicationAnalyticsFactory(applicationProvider);
    }
}
