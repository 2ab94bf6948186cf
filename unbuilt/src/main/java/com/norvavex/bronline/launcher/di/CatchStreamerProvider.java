package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GameBridge;

public final class CatchStreamerProvider implements uk.b_2 {
  private final LauncherDiStabilityMarkerC module;

  private CatchStreamerProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new CatchStreamerActions wrapping whatever
   * GameBridge.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // Throws NullPointerException when module is null.
    module.getClass();
    GameBridge.Companion.getClass();
    GameBridge game = GameBridge.Companion.getInstance();
    return new com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerActions(game);
  }

  public static CatchStreamerProvider create(LauncherDiStabilityMarkerC module) {
    return new CatchStreamerProvider(module);
  }
}
