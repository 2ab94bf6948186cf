/*
 * Dagger factory whose get creates a new viewactions.ViewActions bound to the GuiManager fetched
 * at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class ViewActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private ViewActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass serves only as a null check, throwing NullPointerException for a null module or
    // companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new viewactions.ViewActions(game);
  }

  public static ViewActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new ViewActionsProvider(module);
  }
}
