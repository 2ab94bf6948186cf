/*
 * Dagger factory that builds a new menuactions.MenuActions on every get, bound to the GuiManager
 * fetched at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class MenuActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private MenuActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The getClass calls exist only to throw NullPointerException for a null module or companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new menuactions.MenuActions(game);
  }

  public static MenuActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new MenuActionsProvider(module);
  }
}
