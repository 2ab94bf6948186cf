/*
 * Dagger factory whose get builds a new windowactions.WindowActions around the GuiManager current
 * at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class WindowActionsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private WindowActionsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass is called just so a null module or companion throws NullPointerException right
    // away.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new windowactions.WindowActions(game);
  }

  public static WindowActionsProvider create(LauncherDiStabilityMarkerC module) {
    return new WindowActionsProvider(module);
  }
}
