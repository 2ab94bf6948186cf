/*
 * Builder that holds the App passed to setApp and, on build, creates AppComponent2 from new module
 * instances plus that App.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.launcher.App;

public final class AppComponentBuilder {
  private App app;

  public AppComponentBuilder(int unused) {
    this();
  }

  private AppComponentBuilder() {
  }

  public final AppComponentBuilder setApp(App app) {
    this.app = app;
    return this;
  }

  public final AppComponent2 build() {
    // Calling build before setApp, or after setApp(null), throws IllegalStateException naming the
    // App class.
    if(app == null) {
      throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
    } else {
      return new AppComponent2(new AppModule(), new LauncherDiStabilityMarkerC(), new DatabaseModule(), new LauncherDiStabilityMarkerD(), new LauncherDiStabilityMarkerA(), new CoreServiceModule(), new LauncherDiStabilityMarkerB(), app);
    }
  }
}
