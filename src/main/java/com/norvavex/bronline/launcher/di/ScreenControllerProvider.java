/*
 * Dagger factory that creates a fresh app.ui.screen.ScreenController on every get, bound to the
 * GuiManager fetched through GuiManager.Companion.getInstance.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class ScreenControllerProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private ScreenControllerProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // These getClass calls act purely as null checks, throwing NullPointerException for a null
    // module or companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new app.ui.screen.ScreenController(game);
  }

  public static ScreenControllerProvider create(LauncherDiStabilityMarkerC module) {
    return new ScreenControllerProvider(module);
  }
}
