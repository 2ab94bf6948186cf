/*
 * Dagger factory supplying CatchStreamerActions objects; the private constructor only stores the
 * module, and the static create method is the public way to obtain the factory.
 */
package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GuiManager;

public final class CatchStreamerProvider implements dagger.internal.Factory {
  private final LauncherDiStabilityMarkerC module;

  private CatchStreamerProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new CatchStreamerActions wrapping whatever
   * GuiManager.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // The module is never used for building; it is read here solely so that a null module, like a
    // null companion, throws NullPointerException.
    module.getClass();
    GuiManager.Companion.getClass();
    GuiManager game = GuiManager.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerActions(game);
  }

  public static CatchStreamerProvider create(LauncherDiStabilityMarkerC module) {
    return new CatchStreamerProvider(module);
  }
}
