/*
 * Dagger factory that, on every get, builds a fresh screenrequest.AppScreenRequester bound to the
 * GuiManager fetched from GuiManager.Companion.getInstance at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class AppScreenRequesterProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private AppScreenRequesterProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass is used purely to fail with NullPointerException if the module or companion
    // reference is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new screenrequest.AppScreenRequester(game);
  }

  public static AppScreenRequesterProvider create(LauncherDiStabilityMarkerC module) {
    return new AppScreenRequesterProvider(module);
  }
}
