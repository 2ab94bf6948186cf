package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.launcher.App;

public final class AppSessionProvider implements uk.b_2 {
   private final uk.f_2<App> appProvider;
   private final uk.f_2<HelpshiftConfig> configProvider;

   private AppSessionProvider(uk.f_2<App> appProvider, uk.f_2<HelpshiftConfig> configProvider) {
      this.appProvider = appProvider;
      this.configProvider = configProvider;
   }

   public static AppSessionProvider create(uk.f_2<App> appProvider, uk.f_2<HelpshiftConfig> configProvider) {
      return new AppSessionProvider(appProvider, configProvider);
   }

   @Override
   public final Object get() {
      // Both providers are queried again on every get(), app first, and a new HelpshiftInitializer
      // is built from them each time.
      App app = this.appProvider.get();
      HelpshiftConfig config = this.configProvider.get();
      return new HelpshiftInitializer(app, config);
   }
}
