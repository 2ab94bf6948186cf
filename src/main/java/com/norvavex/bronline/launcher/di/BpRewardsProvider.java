package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class BpRewardsProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private BpRewardsProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Builds a new BpRewardsNetworkSender on every call, bound to the GameBridge instance current at that
   * moment.
   */
  @Override
  public final Object get() {
    // Throws NullPointerException if module is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.bprewards.BpRewardsNetworkSender(game);
  }

  public static BpRewardsProvider create(LauncherDiStabilityMarkerC module) {
    return new BpRewardsProvider(module);
  }
}
