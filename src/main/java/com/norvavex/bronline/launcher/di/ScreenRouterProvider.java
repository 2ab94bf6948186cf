/*
 * Dagger factory that builds a new screenrouter.ScreenRouter on each get, passing it the
 * GuiManager current at that moment.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class ScreenRouterProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private ScreenRouterProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Both getClass calls exist only to throw NullPointerException if the module or companion is
    // null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new screenrouter.ScreenRouter(game);
  }

  public static ScreenRouterProvider create(LauncherDiStabilityMarkerC module) {
    return new ScreenRouterProvider(module);
  }
}
