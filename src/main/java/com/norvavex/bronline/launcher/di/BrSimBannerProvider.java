/*
 * Dagger factory that creates a new BrSimBannerActions on each get, passing it the GuiManager
 * instance that GuiManager.Companion.getInstance returns then.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class BrSimBannerProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private BrSimBannerProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The getClass calls only check for null, throwing NullPointerException if the module or
    // companion is missing.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.brsimbanner.BrSimBannerActions(game);
  }

  public static BrSimBannerProvider create(LauncherDiStabilityMarkerC module) {
    return new BrSimBannerProvider(module);
  }
}
