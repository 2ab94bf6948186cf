/*
 * Dagger members injector that fills HelpshiftManager's analyticsFirebaseIdsProvider field.
 * injectMembers fetches a value from the stored provider on each call and hands it to the static
 * injectAnalyticsFirebaseIdsProvider, which HelpshiftManager_Factory also calls directly right
 * after constructing an instance.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider;

public final class HelpshiftManager_MembersInjector implements dagger.MembersInjector<HelpshiftManager> {
  private final dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider;

  private HelpshiftManager_MembersInjector(
      dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider) {
    this.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
  }

  public static dagger.MembersInjector<HelpshiftManager> create(
      dagger.internal.Provider<AnalyticsFirebaseIdsProvider> analyticsFirebaseIdsProvider) {
    return new HelpshiftManager_MembersInjector(analyticsFirebaseIdsProvider);
  }

  @Override
  public void injectMembers(HelpshiftManager instance) {
    injectAnalyticsFirebaseIdsProvider(instance, analyticsFirebaseIdsProvider.get());
  }

  public static void injectAnalyticsFirebaseIdsProvider(HelpshiftManager instance,
      AnalyticsFirebaseIdsProvider analyticsFirebaseIdsProvider) {
    // Plain field assignment with no null check; calling it again replaces the earlier value.
    instance.analyticsFirebaseIdsProvider = analyticsFirebaseIdsProvider;
  }
}
