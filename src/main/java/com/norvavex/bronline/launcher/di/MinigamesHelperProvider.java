/*
 * Dagger factory supplying MinigamesHelperActions objects; the private constructor only stores the
 * module, and the static create method is the public way to obtain the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class MinigamesHelperProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private MinigamesHelperProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new MinigamesHelperActions wrapping whatever
   * GuiManager.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // The stored module plays no part in building the result; calling getClass on it and on the
    // companion throws NullPointerException if either is null.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.minigameshelper.MinigamesHelperActions(game);
  }

  public static MinigamesHelperProvider create(LauncherDiStabilityMarkerC module) {
    return new MinigamesHelperProvider(module);
  }
}
