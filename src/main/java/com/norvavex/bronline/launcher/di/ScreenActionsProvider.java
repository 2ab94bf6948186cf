/*
 * Dagger factory whose get builds a new screenactions.ScreenActions around the GuiManager current
 * at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class ScreenActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private ScreenActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Calling getClass checks only for null; a null module or companion throws
    // NullPointerException.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new screenactions.ScreenActions(game);
  }

  public static ScreenActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new ScreenActionsProvider(module);
  }
}
