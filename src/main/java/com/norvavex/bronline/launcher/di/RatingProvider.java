/*
 * Dagger factory whose get creates a new RatingActions bound to the GuiManager returned by
 * GuiManager.Companion.getInstance at that moment.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class RatingProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private RatingProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // getClass serves only to throw NullPointerException when the module or companion reference is
    // null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.rating.RatingActions(game);
  }

  public static RatingProvider create(LauncherDiStabilityMarkerC module) {
    return new RatingProvider(module);
  }
}
