/*
 * Dagger factory whose get creates a new indexedrouter.IndexedScreenRouter around the GuiManager
 * returned by GuiManager.Companion.getInstance at that moment.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class IndexedScreenRouterProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private IndexedScreenRouterProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass here is only a null check: a null module or companion throws NullPointerException
    // before the router is built.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new indexedrouter.IndexedScreenRouter(game);
  }

  public static IndexedScreenRouterProvider create(LauncherDiStabilityMarkerC module) {
    return new IndexedScreenRouterProvider(module);
  }
}
