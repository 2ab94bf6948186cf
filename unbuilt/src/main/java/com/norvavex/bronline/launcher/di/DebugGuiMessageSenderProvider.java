package com.norvavex.bronline.launcher.di;

import com.norvavex.bronline.game.GameBridge;

public final class DebugGuiMessageSenderProvider implements uk.b_2 {
  private final LauncherDiStabilityMarkerC module;

  private DebugGuiMessageSenderProvider(LauncherDiStabilityMarkerC module) {
    this.module = module;
  }

  /**
   * Every call returns a new DebugGuiMessageSender wrapping whatever
   * GameBridge.Companion.getInstance returns right then.
   */
  @Override
  public final Object get() {
    // Throws NullPointerException when module is null.
    module.getClass();
    GameBridge.Companion.getClass();
    GameBridge game = GameBridge.Companion.getInstance();
    return new debugmessage.DebugGuiMessageSender(game);
  }

  public static DebugGuiMessageSenderProvider create(LauncherDiStabilityMarkerC module) {
    return new DebugGuiMessageSenderProvider(module);
  }
}
