/*
 * Dagger factory whose get builds a fresh panelactions.PanelActions bound to the GuiManager looked
 * up at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class PanelActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private PanelActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass is used only so that a null module or companion throws NullPointerException
    // immediately.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new panelactions.PanelActions(game);
  }

  public static PanelActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new PanelActionsProvider(module);
  }
}
