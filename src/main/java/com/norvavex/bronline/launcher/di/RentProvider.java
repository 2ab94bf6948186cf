package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class RentProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private RentProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Builds a new RentActionWithJson on every call, bound to the GameBridge instance current then.
   */
  @Override
  public final Object get() {
    // Throws NullPointerException if module is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.rent.RentActionWithJson(game);
  }

  public static RentProvider create(LauncherDiStabilityMarkerC module) {
    return new RentProvider(module);
  }
}
