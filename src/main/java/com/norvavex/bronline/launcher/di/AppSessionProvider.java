/*
 * Builds a HelpshiftInitializer from the App and HelpshiftConfig yielded by its two injected
 * providers. Nothing is cached, so every get() pulls both dependencies again.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.launcher.App;

public final class AppSessionProvider implements dagger.internal.Factory {
   private final dagger.internal.Provider<App> appProvider;
   private final dagger.internal.Provider<HelpshiftConfig> configProvider;

   private AppSessionProvider(dagger.internal.Provider<App> appProvider, dagger.internal.Provider<HelpshiftConfig> configProvider) {
      this.appProvider = appProvider;
      this.configProvider = configProvider;
   }

   public static AppSessionProvider create(dagger.internal.Provider<App> appProvider, dagger.internal.Provider<HelpshiftConfig> configProvider) {
      return new AppSessionProvider(appProvider, configProvider);
   }

   @Override
   public final Object get() {
      // The App is fetched before the config, so a failure inside the app provider surfaces first
      // and the config provider is never asked.
      App app = this.appProvider.get();
      HelpshiftConfig config = this.configProvider.get();
      // Each call constructs a separate initializer, even when both providers hand back the same
      // objects as last time.
      return new HelpshiftInitializer(app, config);
   }
}
