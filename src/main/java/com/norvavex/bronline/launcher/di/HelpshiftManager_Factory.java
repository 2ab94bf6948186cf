/*
 * Dagger factory for HelpshiftManager: get pulls an App, a HelpshiftInitializer and a
 * DeviceInfoProvider from their providers, constructs the manager through newInstance, then sets
 * its analyticsFirebaseIdsProvider field through HelpshiftManager_MembersInjector before returning
 * it. Every get call asks all four providers again, so whether the parts are shared between
 * managers depends on those providers. The constructor is private, so create is the way to build
 * the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;
import com.norvavex.bronline.analytics.DeviceInfoProvider;
import com.norvavex.bronline.launcher.App;

public final class HelpshiftManager_Factory implements dagger.internal.Factory<HelpshiftManager> {
  private final dagger.internal.Provider<App> appProvider;

  private final dagger.internal.Provider<HelpshiftInitializer> helpshiftSdkProvider;

  private final dagger.internal.Provider<DeviceInfoProvider> deviceInfoProvider;

  private final dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider;

  private HelpshiftManager_Factory(
      dagger.internal.Provider<App> appProvider,
      dagger.internal.Provider<HelpshiftInitializer> helpshiftSdkProvider,
      dagger.internal.Provider<DeviceInfoProvider> deviceInfoProvider,
      dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider) {
    this.appProvider = appProvider;
    this.helpshiftSdkProvider = helpshiftSdkProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
  }

  @Override
  public HelpshiftManager get() {
    // Construction comes first and field injection second, so the HelpshiftManager constructor
    // runs before analyticsFirebaseIdsProvider is assigned.
    HelpshiftManager instance = newInstance(appProvider.get(), helpshiftSdkProvider.get(), deviceInfoProvider.get());
    HelpshiftManager_MembersInjector.injectAnalyticsFirebaseIdsProvider(instance, analyticsFirebaseIdsProvider.get());
    return instance;
  }

  public static HelpshiftManager_Factory create(
      dagger.internal.Provider<App> appProvider,
      dagger.internal.Provider<HelpshiftInitializer> helpshiftSdkProvider,
      dagger.internal.Provider<DeviceInfoProvider> deviceInfoProvider,
      dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider) {
    return new HelpshiftManager_Factory(appProvider, helpshiftSdkProvider, deviceInfoProvider, analyticsFirebaseIdsProvider);
  }

  /**
   * Builds a HelpshiftManager without field injection; callers using it directly must set
   * analyticsFirebaseIdsProvider themselves.
   */
  public static HelpshiftManager newInstance(App app, HelpshiftInitializer helpshiftSdk,
      DeviceInfoProvider deviceInfoProvider) {
    return new HelpshiftManager(app, helpshiftSdk, deviceInfoProvider);
  }
}
