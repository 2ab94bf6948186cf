/*
 * Dagger factory that constructs a new PlatesActions on every get, around the GuiManager that
 * GuiManager.Companion.getInstance returns then.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class PlatesProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private PlatesProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // These getClass calls are null checks only, failing with NullPointerException for a null
    // module or companion.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.plates.PlatesActions(game);
  }

  public static PlatesProvider create(LauncherDiStabilityMarkerC module) {
    return new PlatesProvider(module);
  }
}
