/*
 * Dagger factory supplying TanpinBannerActions objects; the private constructor only stores the
 * module, and the static create method is the public way to obtain the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class TanpinBannerProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private TanpinBannerProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new TanpinBannerActions wrapping whatever
   * GuiManager.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // The module contributes nothing to the result; reading it and the companion through getClass
    // throws NullPointerException if either is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerActions(game);
  }

  public static TanpinBannerProvider create(LauncherDiStabilityMarkerC module) {
    return new TanpinBannerProvider(module);
  }
}
