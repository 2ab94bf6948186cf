/*
 * Dagger factory whose get constructs a new CraftDialogActions around the GuiManager looked up
 * through GuiManager.Companion.getInstance at that call.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class CraftProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private CraftProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass here acts only as a null check, throwing NullPointerException for a null module or
    // companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.craft.CraftDialogActions(game);
  }

  public static CraftProvider create(LauncherDiStabilityMarkerC module) {
    return new CraftProvider(module);
  }
}
