/*
 * Dagger factory whose get creates a new dialogactions.DialogActions bound to the GuiManager
 * returned by GuiManager.Companion.getInstance at that moment.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class DialogActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private DialogActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Both getClass calls are null checks only, throwing NullPointerException if the module or
    // companion is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new dialogactions.DialogActions(game);
  }

  public static DialogActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new DialogActionsProvider(module);
  }
}
